/*
 * Declares one void inject method for an EditPhoneActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.EditPhoneActivity;

public interface EditPhoneInjector {
    void inject(EditPhoneActivity activity);
}
