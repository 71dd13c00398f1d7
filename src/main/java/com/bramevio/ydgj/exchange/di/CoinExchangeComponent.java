/*
 * Declares the one injection entry point for CoinExchangeActivity.
 */
package com.bramevio.ydgj.exchange.di;

import com.bramevio.ydgj.mvp.view.activity.exchange.CoinExchangeActivity;

public interface CoinExchangeComponent {
    void inject(CoinExchangeActivity activity);
}
