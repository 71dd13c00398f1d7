/*
 * Exposes CartModule.provideView as a Factory. Each get() returns the same module-held view and
 * throws a NullPointerException if that view is null.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by CartModule.
 */
public final class ProvideCartViewFactory implements Factory<ConvertRecordContract.View2> {
  private final CartModule module;

  /**
   * Holds the module by reference; no view is read until get() is called.
   */
  public ProvideCartViewFactory(CartModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ConvertRecordContract.View2> create(CartModule module) {
    return new ProvideCartViewFactory(module);
  }

  @Override
  public ConvertRecordContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
