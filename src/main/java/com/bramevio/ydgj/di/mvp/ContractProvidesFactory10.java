/*
 * Supplies DrugCategoryContract.DrugCategoryModel by passing each DrugCategoryModel from the
 * provider through ContractModule9.provideModel, so the module decides the mapping and this class
 * rejects a null result.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugCategoryContract;
import com.bramevio.ydgj.mvp.model.drughouse.DrugCategoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a concrete DrugCategoryModel from the provider and returns it as
 * DrugCategoryContract.DrugCategoryModel.
 */
public final class ContractProvidesFactory10 implements Factory<DrugCategoryContract.DrugCategoryModel> {
  private final ContractModule9 module;

  private final Provider<DrugCategoryModel> modelProvider;

  public ContractProvidesFactory10(ContractModule9 module, Provider<DrugCategoryModel> modelProvider) {
    // Checked only when the JVM runs with assertions enabled; without them a null module or
    // provider breaks later, inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DrugCategoryContract.DrugCategoryModel get() {
    // Each call asks the provider again, so the binding's scope decides whether one
    // DrugCategoryModel is reused; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor, so the argument asserts apply here too.
   */
  public static Factory<DrugCategoryContract.DrugCategoryModel> create(
      ContractModule9 module, Provider<DrugCategoryModel> modelProvider) {
    return new ContractProvidesFactory10(module, modelProvider);
  }
}
