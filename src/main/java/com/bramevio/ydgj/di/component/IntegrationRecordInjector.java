/*
 * Single-method contract: inject receives an IntegrationRecordActivity, returning nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.IntegrationRecordActivity;

public interface IntegrationRecordInjector {
    void inject(IntegrationRecordActivity activity);
}
