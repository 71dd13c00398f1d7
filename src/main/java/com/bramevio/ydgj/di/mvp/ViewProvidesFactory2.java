/*
 * Gives the graph the DrugSearchListContract.DrugSearchListView stored in ContractModule and turns
 * a null view into an immediate error.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ContractModule; every call gives the same instance.
 */
public final class ViewProvidesFactory2 implements Factory<DrugSearchListContract.DrugSearchListView> {
  private final ContractModule module;

  public ViewProvidesFactory2(ContractModule module) {
    // Active only with JVM assertions enabled; otherwise a null module fails with
    // NullPointerException once get() runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public DrugSearchListContract.DrugSearchListView get() {
    // ContractModule applies no null check of its own, so this is the first point where a null
    // view from construction is rejected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrugSearchListContract.DrugSearchListView> create(ContractModule module) {
    return new ViewProvidesFactory2(module);
  }
}
