/*
 * Declares one inject method that takes a ConvertActivity.
 */
package com.bramevio.ydgj.di.mall;

import com.bramevio.ydgj.mvp.view.activity.mall.ConvertActivity;

public interface ConvertActivityComponent {
    void inject(ConvertActivity activity);
}
