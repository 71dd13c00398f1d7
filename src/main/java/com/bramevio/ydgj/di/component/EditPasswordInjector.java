/*
 * Single-method contract: inject receives an EditPasswordActivity, returning nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.EditPasswordActivity;

public interface EditPasswordInjector {
    void inject(EditPasswordActivity activity);
}
