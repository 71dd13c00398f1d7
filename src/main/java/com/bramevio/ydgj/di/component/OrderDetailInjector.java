/*
 * One-method contract: inject takes an OrderDetailActivity and returns nothing.
 */
package com.bramevio.ydgj.di.component;

import com.bramevio.ydgj.mvp.view.activity.OrderDetailActivity;

public interface OrderDetailInjector {
    void inject(OrderDetailActivity activity);
}
