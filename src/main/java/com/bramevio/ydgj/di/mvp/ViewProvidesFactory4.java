/*
 * Adapts ContractModule2 to Dagger's Factory interface so the graph can request a
 * DrugSearchContract.DrugSearchView; get asks the module each time and passes its result through a
 * null check.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ContractModule2; every call gives the same instance.
 */
public final class ViewProvidesFactory4 implements Factory<DrugSearchContract.DrugSearchView> {
  private final ContractModule2 module;

  public ViewProvidesFactory4(ContractModule2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DrugSearchContract.DrugSearchView get() {
    // A null from provideView raises NullPointerException with this message instead of reaching
    // the injected field.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrugSearchContract.DrugSearchView> create(ContractModule2 module) {
    return new ViewProvidesFactory4(module);
  }
}
