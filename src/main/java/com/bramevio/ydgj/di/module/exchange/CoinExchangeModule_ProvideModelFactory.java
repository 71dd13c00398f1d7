/*
 * Builds ExchangeContract.Model on demand by taking a UserModel from its provider and passing it
 * through CoinExchangeModule.provideModel, refusing a null result.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeContract;
import com.bramevio.ydgj.mvp.model.remote.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoinExchangeModule_ProvideModelFactory implements Factory<ExchangeContract.Model> {
  private final CoinExchangeModule module;
  private final Provider<UserModel> modelProvider;

  public CoinExchangeModule_ProvideModelFactory(CoinExchangeModule module, Provider<UserModel> modelProvider) {
    // Java asserts run only when the JVM enables them; otherwise a null argument is stored and
    // fails later, inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeContract.Model get() {
    // The provider is asked again on every call, so whether callers share one UserModel depends on
    // how that binding is scoped; a null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeContract.Model> create(CoinExchangeModule module, Provider<UserModel> modelProvider) {
    return new CoinExchangeModule_ProvideModelFactory(module, modelProvider);
  }
}
