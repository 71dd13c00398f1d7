/*
 * Supplies HotDrugsContract.HotDrugsModel by passing each HotDrugsModel from the provider through
 * ContractModule8.provideModel, so the module decides the mapping and this class refuses a null
 * result.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.HotDrugsContract;
import com.bramevio.ydgj.mvp.model.drughouse.HotDrugsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a concrete HotDrugsModel from the provider and returns it as
 * HotDrugsContract.HotDrugsModel.
 */
public final class ContractProvidesFactory9 implements Factory<HotDrugsContract.HotDrugsModel> {
  private final ContractModule8 module;

  private final Provider<HotDrugsModel> modelProvider;

  public ContractProvidesFactory9(ContractModule8 module, Provider<HotDrugsModel> modelProvider) {
    // Checked only when JVM assertions are on; otherwise a null module or provider is stored and
    // breaks on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotDrugsContract.HotDrugsModel get() {
    // Because the provider is asked on each call, the binding's scope decides whether one
    // HotDrugsModel is reused; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor, so the same argument checks apply.
   */
  public static Factory<HotDrugsContract.HotDrugsModel> create(
      ContractModule8 module, Provider<HotDrugsModel> modelProvider) {
    return new ContractProvidesFactory9(module, modelProvider);
  }
}
