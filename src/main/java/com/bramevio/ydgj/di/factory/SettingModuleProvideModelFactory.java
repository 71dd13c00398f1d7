/*
 * Supplies the settings screen's contract model: each get() pulls an EmptyModel from
 * modelProvider, returns it through SettingModule.provideModel as EmptyContract.EmptyModel, and
 * rejects null.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.EmptyContract;
import com.bramevio.ydgj.mvp.contract.EmptyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModuleProvideModelFactory implements Factory<EmptyContract.EmptyModel> {
  private final SettingModule module;
  private final Provider<EmptyModel> modelProvider;

  public SettingModuleProvideModelFactory(SettingModule module, Provider<EmptyModel> modelProvider) {
    // Checked only with assertions enabled; a null module or provider otherwise fails inside
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyContract.EmptyModel get() {
    // No instance is kept, so reuse depends on modelProvider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyContract.EmptyModel> create(
      SettingModule module, Provider<EmptyModel> modelProvider) {
    return new SettingModuleProvideModelFactory(module, modelProvider);
  }
}
