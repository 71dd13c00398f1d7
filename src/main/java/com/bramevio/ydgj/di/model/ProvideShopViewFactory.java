/*
 * Supplies the AddressEditContract.View2 that a ShopModule was built with, wrapping
 * ShopModule.provideView() in Dagger's Factory interface so the injector can ask for the view
 * whenever it needs it.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.AddressEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by ShopModule.
 */
public final class ProvideShopViewFactory implements Factory<AddressEditContract.View2> {
  private final ShopModule module;

  public ProvideShopViewFactory(ShopModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<AddressEditContract.View2> create(ShopModule module) {
    return new ProvideShopViewFactory(module);
  }

  @Override
  public AddressEditContract.View2 get() {
    // If ShopModule was built with a null view, checkNotNull throws a NullPointerException with
    // this message instead of injecting null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
