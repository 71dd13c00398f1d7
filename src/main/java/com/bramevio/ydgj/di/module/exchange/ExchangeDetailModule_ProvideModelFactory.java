/*
 * Builds ExchangeDetailContract.Model on demand by taking an ExchangeDetailModel from its provider
 * and passing it through ExchangeDetailModule.provideModel, refusing a null result.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeDetailContract;
import com.bramevio.ydgj.mvp.model.remote.ExchangeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeDetailModule_ProvideModelFactory implements Factory<ExchangeDetailContract.Model> {
  private final ExchangeDetailModule module;
  private final Provider<ExchangeDetailModel> modelProvider;

  public ExchangeDetailModule_ProvideModelFactory(ExchangeDetailModule module, Provider<ExchangeDetailModel> modelProvider) {
    // Java asserts take effect only with assertions enabled at runtime; otherwise null arguments
    // pass and fail later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeDetailContract.Model get() {
    // Each call asks the provider again, so whether one ExchangeDetailModel is shared depends on
    // its binding's scope; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeDetailContract.Model> create(ExchangeDetailModule module, Provider<ExchangeDetailModel> modelProvider) {
    return new ExchangeDetailModule_ProvideModelFactory(module, modelProvider);
  }
}
