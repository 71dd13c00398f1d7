/*
 * Dagger factory that returns the view stored in CategoryModule on every get(). It throws
 * NullPointerException when the module was constructed with a null view.
 */
package com.bramevio.ydgj.di.category;

import com.bramevio.ydgj.mvp.contract.wxlogin.WxLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryViewFactory implements Factory<WxLoginContract.View2> {
  private final CategoryModule module;

  public CategoryViewFactory(CategoryModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<WxLoginContract.View2> create(CategoryModule module) {
    return new CategoryViewFactory(module);
  }

  @Override
  public WxLoginContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
