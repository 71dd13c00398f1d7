/*
 * Exposes AddressModule.provideView as a Factory. Every get() returns the same module-held view
 * and throws a NullPointerException if the module was built with a null view.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by AddressModule.
 */
public final class ProvideAddressViewFactory implements Factory<ConvertibleGoodsListContract.View2> {
  private final AddressModule module;

  /**
   * Holds the module by reference, so the view it returns is whatever that module instance stores.
   */
  public ProvideAddressViewFactory(AddressModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ConvertibleGoodsListContract.View2> create(AddressModule module) {
    return new ProvideAddressViewFactory(module);
  }

  @Override
  public ConvertibleGoodsListContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
