/*
 * Supplies the ExchangeContract.View2 that CoinExchangeModule was built with and fails fast if
 * that view is null.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinExchangeModule_ProvideViewFactory implements Factory<ExchangeContract.View2> {
  private final CoinExchangeModule module;

  public CoinExchangeModule_ProvideViewFactory(CoinExchangeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExchangeContract.View2 get() {
    // Every call returns the one stored view; a module built with null throws NullPointerException
    // here rather than at construction.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeContract.View2> create(CoinExchangeModule module) {
    return new CoinExchangeModule_ProvideViewFactory(module);
  }
}
