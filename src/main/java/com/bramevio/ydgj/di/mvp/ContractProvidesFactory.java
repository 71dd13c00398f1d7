/*
 * Supplies DrugSearchListContract.DrugSearchListModel by sending each SearchDrugModel from the
 * provider through ContractModule.provideModel, so the module decides the mapping and this class
 * enforces a non-null result.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchListContract;
import com.bramevio.ydgj.mvp.model.drughouse.SearchDrugModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a concrete SearchDrugModel from the provider and returns it as
 * DrugSearchListContract.DrugSearchListModel.
 */
public final class ContractProvidesFactory implements Factory<DrugSearchListContract.DrugSearchListModel> {
  private final ContractModule module;

  private final Provider<SearchDrugModel> modelProvider;

  public ContractProvidesFactory(ContractModule module, Provider<SearchDrugModel> modelProvider) {
    // These asserts are active only when JVM assertions are enabled; otherwise null arguments are
    // stored and fail on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DrugSearchListContract.DrugSearchListModel get() {
    // Because the provider is called every time, whether callers share one SearchDrugModel depends
    // on its binding's scope; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that only calls the constructor, so the same argument checks apply.
   */
  public static Factory<DrugSearchListContract.DrugSearchListModel> create(
      ContractModule module, Provider<SearchDrugModel> modelProvider) {
    return new ContractProvidesFactory(module, modelProvider);
  }
}
