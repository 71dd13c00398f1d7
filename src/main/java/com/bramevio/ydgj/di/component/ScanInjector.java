/*
 * Declares one void inject method for a ScanActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.ScanActivity;

public interface ScanInjector {
    void inject(ScanActivity activity);
}
