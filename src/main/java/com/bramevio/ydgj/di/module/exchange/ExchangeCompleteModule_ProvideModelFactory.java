/*
 * Builds ExchangeStatusContract.Model on demand by taking a CouponModel from its provider and
 * passing it through ExchangeCompleteModule.provideModel, refusing a null result.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeStatusContract;
import com.bramevio.ydgj.mvp.model.remote.CouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeCompleteModule_ProvideModelFactory implements Factory<ExchangeStatusContract.Model> {
  private final ExchangeCompleteModule module;
  private final Provider<CouponModel> modelProvider;

  public ExchangeCompleteModule_ProvideModelFactory(ExchangeCompleteModule module, Provider<CouponModel> modelProvider) {
    // These checks work only with JVM assertions enabled; without them a null module or provider
    // is kept and breaks on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeStatusContract.Model get() {
    // The provider is queried on each call, so sharing of one CouponModel depends on its binding's
    // scope; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeStatusContract.Model> create(ExchangeCompleteModule module, Provider<CouponModel> modelProvider) {
    return new ExchangeCompleteModule_ProvideModelFactory(module, modelProvider);
  }
}
