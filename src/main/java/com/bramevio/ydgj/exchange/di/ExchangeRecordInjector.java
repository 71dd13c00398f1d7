/*
 * Contract for objects that fill an ExchangeRecordActivity's injectable members.
 */
package com.bramevio.ydgj.exchange.di;

import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeRecordActivity;

public interface ExchangeRecordInjector {

    void inject(ExchangeRecordActivity activity);
}
