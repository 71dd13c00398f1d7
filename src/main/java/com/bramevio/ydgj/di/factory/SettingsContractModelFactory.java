/*
 * Supplies the MainPushDrugContract.Model binding: provide() obtains a PushDrugPageModel from the
 * provider and returns it through SettingsContractModule.adaptModel as the contract interface.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MainPushDrugContract;
import com.bramevio.ydgj.mvp.model.impl.PushDrugPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsContractModelFactory implements Factory {
  private final SettingsContractModule module;
  private final Provider<PushDrugPageModel> provider;

  public SettingsContractModelFactory(SettingsContractModule module, Provider<PushDrugPageModel> provider) {
    // Checked only with assertions enabled; in normal runs a null module or provider is kept until
    // provide() uses it.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Calls the provider afresh on each invocation; a null value throws NullPointerException with
   * the given message.
   */
  public MainPushDrugContract.Model provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<MainPushDrugContract.Model> create(
      SettingsContractModule module, Provider<PushDrugPageModel> provider) {
    return new SettingsContractModelFactory(module, provider);
  }
}
