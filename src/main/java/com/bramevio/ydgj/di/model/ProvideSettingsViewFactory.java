/*
 * Exposes SettingsModule.provideView as a Factory. MineAddressComponent wraps it in DoubleCheck,
 * so there the first view returned stays fixed; a null view throws a NullPointerException.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.AddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by SettingsModule.
 */
public final class ProvideSettingsViewFactory implements Factory<AddressListContract.View2> {
  private final SettingsModule module;

  /**
   * Holds the module by reference; no view is read until get() is called.
   */
  public ProvideSettingsViewFactory(SettingsModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<AddressListContract.View2> create(SettingsModule module) {
    return new ProvideSettingsViewFactory(module);
  }

  @Override
  public AddressListContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
