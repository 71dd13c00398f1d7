/*
 * Supplies the ExchangeStatusContract.View2 held by ExchangeCompleteModule and stops with an error
 * when that view is null.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeCompleteModule_ProvideViewFactory implements Factory<ExchangeStatusContract.View2> {
  private final ExchangeCompleteModule module;

  public ExchangeCompleteModule_ProvideViewFactory(ExchangeCompleteModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExchangeStatusContract.View2 get() {
    // Returns the same stored view on every call; a module constructed with null fails here with
    // NullPointerException, not when it was built.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeStatusContract.View2> create(ExchangeCompleteModule module) {
    return new ExchangeCompleteModule_ProvideViewFactory(module);
  }
}
