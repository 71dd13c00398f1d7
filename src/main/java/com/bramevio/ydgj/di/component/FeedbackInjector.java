/*
 * One-method contract: inject takes a FeedbackActivity and returns nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.FeedbackActivity;

public interface FeedbackInjector {
    void inject(FeedbackActivity activity);
}
