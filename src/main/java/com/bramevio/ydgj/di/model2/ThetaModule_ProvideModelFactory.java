/*
 * Produces IdCardOcrContract.Model on demand. Each get() fetches an AboutModel from the provider,
 * passes it through ThetaModule.provideModel and returns it, so whether calls share an instance
 * depends on the provider's scope.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.IdCardOcrContract;
import com.bramevio.ydgj.mvp.model.remote.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThetaModule_ProvideModelFactory implements Factory<IdCardOcrContract.Model> {
  private final ThetaModule module;
  private final Provider<AboutModel> modelProvider;

  public ThetaModule_ProvideModelFactory(ThetaModule module, Provider<AboutModel> modelProvider) {
    assert module != null;
    this.module = module;
    // The asserts are evaluated only when JVM assertions are enabled; otherwise a null argument
    // fails later, at get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdCardOcrContract.Model get() {
    // The provider is asked first, then the module; a null result is rejected with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdCardOcrContract.Model> create(ThetaModule module, Provider<AboutModel> modelProvider) {
    return new ThetaModule_ProvideModelFactory(module, modelProvider);
  }
}
