/*
 * Supplies the MainPushDrugContract.View2 binding from the view held by a SettingsContractModule.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MainPushDrugContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsContractViewFactory implements Factory {
  private final SettingsContractModule module;

  public SettingsContractViewFactory(SettingsContractModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the module's single stored view on every call; if it is null, checkNotNull throws
   * NullPointerException with the given message.
   */
  public MainPushDrugContract.View2 provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<MainPushDrugContract.View2> create(SettingsContractModule module) {
    return new SettingsContractViewFactory(module);
  }
}
