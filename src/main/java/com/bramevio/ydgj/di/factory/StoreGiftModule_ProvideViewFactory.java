/*
 * Hands out the MainGiftContract.View2 stored in a StoreGiftModule as a Dagger Factory, calling
 * provideView() on each get().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MainGiftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreGiftModule_ProvideViewFactory implements Factory<MainGiftContract.View2> {
  private final StoreGiftModule module;

  public StoreGiftModule_ProvideViewFactory(StoreGiftModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainGiftContract.View2 get() {
    // Every call yields the constructed view; a null one throws NullPointerException here rather
    // than at module construction.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainGiftContract.View2> create(StoreGiftModule module) {
    return new StoreGiftModule_ProvideViewFactory(module);
  }
}
