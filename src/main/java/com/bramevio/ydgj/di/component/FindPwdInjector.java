/*
 * Single-method contract: inject receives a FindPwdActivity, returning nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.FindPwdActivity;

public interface FindPwdInjector {
    void inject(FindPwdActivity activity);
}
