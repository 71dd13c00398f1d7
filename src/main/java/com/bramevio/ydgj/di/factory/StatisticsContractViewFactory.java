/*
 * Supplies the PageDrugContract.PageDrugView binding by returning the view stored in a
 * StatisticsContractModule.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.PageDrugContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsContractViewFactory implements Factory {
  private final StatisticsContractModule module;

  public StatisticsContractViewFactory(StatisticsContractModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call returns the same view the module was built with; a null view throws
   * NullPointerException with the given message.
   */
  public PageDrugContract.PageDrugView provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<PageDrugContract.PageDrugView> create(StatisticsContractModule module) {
    return new StatisticsContractViewFactory(module);
  }
}
