/*
 * Exposes the OrderDetailContract.OrderDetailView held by a VModuleHolder as a Dagger factory; the
 * view is read from the holder on each provide() or get().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by VModuleHolder; every call gives the same instance.
 */
public final class VModuleProvideBFactory implements Factory {
  private final VModuleHolder module;

  public VModuleProvideBFactory(VModuleHolder module) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  /**
   * A module built with a null view throws NullPointerException here, on first use.
   */
  public OrderDetailContract.OrderDetailView provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Gives the same value as provide(), typed Object because the class implements raw Factory.
    return provide();
  }

  public static Factory<OrderDetailContract.OrderDetailView> create(VModuleHolder module) {
    return new VModuleProvideBFactory(module);
  }
}
