/*
 * Produces RealNameContract.Model on demand. Each get() fetches a BeanModel from the provider,
 * routes it through IotaModule.provideModel and returns it, so sharing between calls depends on
 * the provider's scope.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.RealNameContract;
import com.bramevio.ydgj.mvp.model.remote.BeanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IotaModule_ProvideModelFactory implements Factory<RealNameContract.Model> {
  private final IotaModule module;
  private final Provider<BeanModel> modelProvider;

  public IotaModule_ProvideModelFactory(IotaModule module, Provider<BeanModel> modelProvider) {
    assert module != null;
    this.module = module;
    // The asserts are checked only when JVM assertions are enabled; otherwise a null argument
    // surfaces at get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RealNameContract.Model get() {
    // The provider is asked before the module method, and a null result is rejected with this
    // message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealNameContract.Model> create(IotaModule module, Provider<BeanModel> modelProvider) {
    return new IotaModule_ProvideModelFactory(module, modelProvider);
  }
}
