/*
 * Declares a single void inject accepting an IntegrationActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.IntegrationActivity;

public interface IntegrationInjector {
    void inject(IntegrationActivity activity);
}
