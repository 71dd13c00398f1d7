/*
 * Supplies DrugSearchContract.DrugSearchModel by passing each SearchModel from the provider
 * through ContractModule2.provideModel, so the module decides the mapping and this class refuses a
 * null result.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchContract;
import com.bramevio.ydgj.mvp.model.drughouse.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a concrete SearchModel from the provider and returns it as
 * DrugSearchContract.DrugSearchModel.
 */
public final class ContractProvidesFactory3 implements Factory<DrugSearchContract.DrugSearchModel> {
  private final ContractModule2 module;

  private final Provider<SearchModel> modelProvider;

  public ContractProvidesFactory3(ContractModule2 module, Provider<SearchModel> modelProvider) {
    // Active only when JVM assertions are enabled; otherwise a null module or provider is stored
    // and fails on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DrugSearchContract.DrugSearchModel get() {
    // Every call goes back to the provider, so the binding's scope decides whether callers share
    // one SearchModel; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor, so the same argument checks apply.
   */
  public static Factory<DrugSearchContract.DrugSearchModel> create(
      ContractModule2 module, Provider<SearchModel> modelProvider) {
    return new ContractProvidesFactory3(module, modelProvider);
  }
}
