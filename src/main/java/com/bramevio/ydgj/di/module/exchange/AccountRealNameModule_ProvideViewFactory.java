/*
 * Returns the CoinContract.View2 held by an AccountRealNameModule on each get(), the same instance
 * each time.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.CoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRealNameModule_ProvideViewFactory implements Factory<CoinContract.View2> {
  private final AccountRealNameModule module;

  public AccountRealNameModule_ProvideViewFactory(AccountRealNameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CoinContract.View2 get() {
    // A null view in the module causes NullPointerException with this message on every call.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoinContract.View2> create(AccountRealNameModule module) {
    return new AccountRealNameModule_ProvideViewFactory(module);
  }
}
