/*
 * Declares a single void inject accepting a FeedbackRecordActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.FeedbackRecordActivity;

public interface FeedbackRecordInjector {
    void inject(FeedbackRecordActivity activity);
}
