/*
 * Adapts DrugDetailModule.provideView() to Dagger's Factory, so the drug detail view given to the
 * module's constructor can be injected wherever the contract's view type is requested.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by DrugDetailModule; every call gives the same instance.
 */
public final class DrugDetailModule_ProvideViewFactory implements Factory<DrugDetailContract.DrugDetailView> {
  private final DrugDetailModule module;

  public DrugDetailModule_ProvideViewFactory(DrugDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DrugDetailContract.DrugDetailView get() {
    // A module built with a null view makes get() throw a NullPointerException carrying this
    // message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrugDetailContract.DrugDetailView> create(DrugDetailModule module) {
    return new DrugDetailModule_ProvideViewFactory(module);
  }
}
