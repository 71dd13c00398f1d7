/*
 * Supplies, on each get(), the ExchangeHistoryContract.View2 that a BindingAccountModule was built
 * with, never a new one.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingAccountModule_ProvideViewFactory implements Factory<ExchangeHistoryContract.View2> {
  private final BindingAccountModule module;

  public BindingAccountModule_ProvideViewFactory(BindingAccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExchangeHistoryContract.View2 get() {
    // A module holding a null view makes every call throw NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeHistoryContract.View2> create(BindingAccountModule module) {
    return new BindingAccountModule_ProvideViewFactory(module);
  }
}
