/*
 * Declares one inject method that takes a ConvertRecordActivity.
 */
package com.bramevio.ydgj.di.mall;

import com.bramevio.ydgj.mvp.view.activity.mall.ConvertRecordActivity;

public interface ConvertRecordActivityComponent {
    void inject(ConvertRecordActivity activity);
}
