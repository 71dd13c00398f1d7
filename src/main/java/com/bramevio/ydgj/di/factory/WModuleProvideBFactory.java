/*
 * Exposes the OrderListContract.OrderListView held by a WModuleHolder as a Dagger factory; the
 * holder's getView() is read on each provide() or get().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by WModuleHolder; every call gives the same instance.
 */
public final class WModuleProvideBFactory implements Factory {
  private final WModuleHolder module;

  public WModuleProvideBFactory(WModuleHolder module) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  /**
   * A module built with a null view throws NullPointerException here, on first use.
   */
  public OrderListContract.OrderListView provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Gives the same value as provide(), typed Object because the class implements raw Factory.
    return provide();
  }

  public static Factory<OrderListContract.OrderListView> create(WModuleHolder module) {
    return new WModuleProvideBFactory(module);
  }
}
