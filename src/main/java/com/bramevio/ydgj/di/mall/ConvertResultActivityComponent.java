/*
 * Declares one inject method that takes a ConvertResultActivity.
 */
package com.bramevio.ydgj.di.mall;

import com.bramevio.ydgj.mvp.view.activity.mall.ConvertResultActivity;

public interface ConvertResultActivityComponent {
    void inject(ConvertResultActivity activity);
}
