/*
 * Declares a single void inject accepting an OrderParamActivity.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.OrderParamActivity;

public interface OrderParamInjector {
    void inject(OrderParamActivity activity);
}
