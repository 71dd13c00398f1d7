/*
 * Contract for objects that fill an ExchangeCompleteActivity's injectable members.
 */
package com.bramevio.ydgj.exchange.di;

import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeCompleteActivity;

public interface ExchangeCompleteInjector {

    void inject(ExchangeCompleteActivity activity);
}
