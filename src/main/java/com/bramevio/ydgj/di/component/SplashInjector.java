/*
 * Declares a single void inject accepting a SplashActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.SplashActivity;

public interface SplashInjector {
    void inject(SplashActivity activity);
}
