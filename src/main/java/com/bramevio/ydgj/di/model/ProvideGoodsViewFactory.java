/*
 * Exposes GoodsModule.provideView as a Factory. Each get() returns the same module-held view and
 * throws a NullPointerException if that view is null.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by GoodsModule.
 */
public final class ProvideGoodsViewFactory implements Factory<ConvertibleGoodsContract.View2> {
  private final GoodsModule module;

  /**
   * Holds the module by reference; no view is read until get() is called.
   */
  public ProvideGoodsViewFactory(GoodsModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ConvertibleGoodsContract.View2> create(GoodsModule module) {
    return new ProvideGoodsViewFactory(module);
  }

  @Override
  public ConvertibleGoodsContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
