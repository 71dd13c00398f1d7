/*
 * Produces ExchangeTipContract.Model on demand. Each get() asks the ShareModel provider for an
 * instance, passes it through BetaModule.provideModel and returns the result, so whether instances
 * are shared depends on how that provider is scoped.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.ExchangeTipContract;
import com.bramevio.ydgj.mvp.model.remote.ShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BetaModule_ProvideModelFactory implements Factory<ExchangeTipContract.Model> {
  private final BetaModule module;
  private final Provider<ShareModel> modelProvider;

  public BetaModule_ProvideModelFactory(BetaModule module, Provider<ShareModel> modelProvider) {
    assert module != null;
    this.module = module;
    // The asserts act only when JVM assertions are enabled; otherwise null arguments fail later,
    // at get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeTipContract.Model get() {
    // The provider is asked first, then the module; a null from either path ends in a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeTipContract.Model> create(BetaModule module, Provider<ShareModel> modelProvider) {
    return new BetaModule_ProvideModelFactory(module, modelProvider);
  }
}
