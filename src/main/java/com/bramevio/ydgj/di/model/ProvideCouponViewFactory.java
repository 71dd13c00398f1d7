/*
 * Exposes CouponModule.provideView as a Factory. Each get() returns the same module-held view and
 * throws a NullPointerException if that view is null.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.GoodsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by CouponModule.
 */
public final class ProvideCouponViewFactory implements Factory<GoodsDetailContract.View2> {
  private final CouponModule module;

  /**
   * Holds the module by reference; no view is read until get() is called.
   */
  public ProvideCouponViewFactory(CouponModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<GoodsDetailContract.View2> create(CouponModule module) {
    return new ProvideCouponViewFactory(module);
  }

  @Override
  public GoodsDetailContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
