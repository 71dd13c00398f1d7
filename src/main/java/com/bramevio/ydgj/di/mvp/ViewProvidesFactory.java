/*
 * Gives the graph the DrugCategoryContract.DrugCategoryView stored in ContractModule9 and turns a
 * null view into an immediate error.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugCategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ContractModule9; every call gives the same instance.
 */
public final class ViewProvidesFactory implements Factory<DrugCategoryContract.DrugCategoryView> {
  private final ContractModule9 module;

  public ViewProvidesFactory(ContractModule9 module) {
    // Effective only with JVM assertions enabled; otherwise a null module fails with
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DrugCategoryContract.DrugCategoryView get() {
    // ContractModule9 does not check its view, so this call is where a null passed at construction
    // surfaces as NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrugCategoryContract.DrugCategoryView> create(ContractModule9 module) {
    return new ViewProvidesFactory(module);
  }
}
