/*
 * Exposes OrderModule.provideView as a Factory. Each get() calls the module again and throws a
 * NullPointerException if it returns null.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.DictionaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by OrderModule.
 */
public final class ProvideOrderViewFactory implements Factory<DictionaryContract.View2> {
  private final OrderModule module;

  /**
   * Holds the module by reference; no view is read until get() is called.
   */
  public ProvideOrderViewFactory(OrderModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<DictionaryContract.View2> create(OrderModule module) {
    return new ProvideOrderViewFactory(module);
  }

  @Override
  public DictionaryContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
