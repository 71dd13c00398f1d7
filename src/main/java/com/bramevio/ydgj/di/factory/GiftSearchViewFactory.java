/*
 * Exposes the view stored in GiftSearchModule as a Factory whose get() reads it again on each
 * call. create returns the instance as Factory<GiftListContract.View2>, and get() returns whatever
 * provide yields.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.GiftListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the view from GiftSearchModule.provideView rather than from a provider argument.
 */
public final class GiftSearchViewFactory implements Factory {
  private final GiftSearchModule module;

  public GiftSearchViewFactory(GiftSearchModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails with a
    // NullPointerException at the first provide call.
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException when provideView returns null, so a module built without a view
   * fails here.
   */
  public GiftListContract.View2 provide() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Only constructs the factory. The view is not read until get().
   */
  public static Factory<GiftListContract.View2> create(GiftSearchModule module) {
    return new GiftSearchViewFactory(module);
  }
}
