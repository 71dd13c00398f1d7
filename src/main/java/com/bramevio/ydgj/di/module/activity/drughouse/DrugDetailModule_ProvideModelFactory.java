/*
 * Connects the injector to DrugDetailModule.provideModel. The factory holds the module and a
 * provider of the concrete model and defers every lookup until get(), so building the factory
 * creates no model.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugDetailContract;
import com.bramevio.ydgj.mvp.model.drughouse.DrugDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a concrete DrugDetailModel from the provider and returns it as
 * DrugDetailContract.DrugDetailModel.
 */
public final class DrugDetailModule_ProvideModelFactory implements Factory<DrugDetailContract.DrugDetailModel> {
  private final DrugDetailModule module;

  private final Provider<DrugDetailModel> modelProvider;

  public DrugDetailModule_ProvideModelFactory(DrugDetailModule module, Provider<DrugDetailModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Assertions are off unless the JVM enables them, so in normal runs a null argument is
    // accepted here and the failure shows up as a NullPointerException at get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DrugDetailContract.DrugDetailModel get() {
    // Takes the concrete model from the provider first, then lets the module convert it to the
    // interface type; a null from either step ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrugDetailContract.DrugDetailModel> create(
      DrugDetailModule module, Provider<DrugDetailModel> modelProvider) {
    return new DrugDetailModule_ProvideModelFactory(module, modelProvider);
  }
}
