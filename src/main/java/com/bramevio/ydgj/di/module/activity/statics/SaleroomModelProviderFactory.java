/*
 * Builds a SaleroomContract.Model on each get() by fetching a SaleroomModel from modelProvider and
 * passing it through SaleroomModule.provideSaleroomModel; nothing is kept between calls.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.SaleroomContract;
import com.bramevio.ydgj.mvp.model.statistics.SaleroomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaleroomModelProviderFactory implements Factory<SaleroomContract.Model> {
  private final SaleroomModule module;
  private final Provider<SaleroomModel> modelProvider;

  public SaleroomModelProviderFactory(SaleroomModule module, Provider<SaleroomModel> modelProvider) {
    // These null checks depend on assertions being enabled; without them a null module or provider
    // only fails at get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SaleroomContract.Model get() {
    // provideSaleroomModel returns its argument, so a null from the provider ends here as
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSaleroomModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaleroomContract.Model> create(SaleroomModule module, Provider<SaleroomModel> modelProvider) {
    return new SaleroomModelProviderFactory(module, modelProvider);
  }
}
