/*
 * Contract for objects that fill an ExchangeDetailActivity's injectable members.
 */
package com.bramevio.ydgj.exchange.di;

import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeDetailActivity;

public interface ExchangeDetailInjector {

    void inject(ExchangeDetailActivity activity);
}
