/*
 * Supplies the ExchangeDetailContract.View2 held by ExchangeDetailModule, failing fast if that
 * view is null.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeDetailModule_ProvideViewFactory implements Factory<ExchangeDetailContract.View2> {
  private final ExchangeDetailModule module;

  public ExchangeDetailModule_ProvideViewFactory(ExchangeDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExchangeDetailContract.View2 get() {
    // Hands back the same stored view on each call; a null view surfaces here as a
    // NullPointerException rather than at module construction.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeDetailContract.View2> create(ExchangeDetailModule module) {
    return new ExchangeDetailModule_ProvideViewFactory(module);
  }
}
