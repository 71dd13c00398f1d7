/*
 * Declares one void inject method for a LoginActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.LoginActivity;

public interface LoginInjector {
    void inject(LoginActivity activity);
}
