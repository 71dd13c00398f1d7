/*
 * Hands out the EmptyContract.EmptyView stored in a SettingModule as a Dagger Factory, calling
 * provideView() on each get().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModuleProvideViewFactory implements Factory<EmptyContract.EmptyView> {
  private final SettingModule module;

  public SettingModuleProvideViewFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EmptyContract.EmptyView get() {
    // Every call gives the constructed view; a null one throws NullPointerException here, not when
    // the module was built.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyContract.EmptyView> create(SettingModule module) {
    return new SettingModuleProvideViewFactory(module);
  }
}
