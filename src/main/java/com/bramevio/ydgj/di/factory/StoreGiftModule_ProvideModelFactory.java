/*
 * Supplies MainGiftContract.Model for the store gift screen: each get() pulls a StoreGiftModel
 * from modelProvider, passes it through StoreGiftModule.provideModel and rejects null with
 * NullPointerException.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MainGiftContract;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreGiftModule_ProvideModelFactory implements Factory<MainGiftContract.Model> {
  private final StoreGiftModule module;
  private final Provider<StoreGiftModel> modelProvider;

  public StoreGiftModule_ProvideModelFactory(StoreGiftModule module, Provider<StoreGiftModel> modelProvider) {
    // Checked only with assertions enabled; otherwise a null argument fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainGiftContract.Model get() {
    // No caching here, so sharing depends on modelProvider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainGiftContract.Model> create(
      StoreGiftModule module, Provider<StoreGiftModel> modelProvider) {
    return new StoreGiftModule_ProvideModelFactory(module, modelProvider);
  }
}
