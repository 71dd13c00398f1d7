/*
 * Exposes the CoinStatisticsContract.View2 held by an IntegrationModule as a Dagger factory. The
 * constructor and create() only store the module, and the view is read from it each time provide()
 * or get() runs.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.CoinStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by IntegrationModule; every call gives the same instance.
 */
public final class IntegrationViewFactory implements Factory {
  private final IntegrationModule module;

  public IntegrationViewFactory(IntegrationModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A module built with a null view throws NullPointerException here, on first use.
   */
  public CoinStatisticsContract.View2 provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Returns Object because the class implements raw Factory; typed callers use provide().
    return provide();
  }

  public static Factory<CoinStatisticsContract.View2> create(IntegrationModule module) {
    return new IntegrationViewFactory(module);
  }
}
