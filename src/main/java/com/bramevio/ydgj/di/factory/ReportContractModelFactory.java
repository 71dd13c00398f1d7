/*
 * Supplies the PushDrugContract.PushDrugModel binding: provide() gets the PushDrugModel class from
 * the provider and returns it through ReportContractModule.adaptModel.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.PushDrugContract;
import com.bramevio.ydgj.mvp.model.impl.PushDrugModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportContractModelFactory implements Factory {
  private final ReportContractModule module;
  private final Provider<PushDrugModel> provider;

  /**
   * The imported PushDrugModel is the model class, not the nested PushDrugContract.PushDrugModel
   * interface that provide() returns, though the simple names match.
   */
  public ReportContractModelFactory(ReportContractModule module, Provider<PushDrugModel> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Calls provider.get() anew each time; a null result throws NullPointerException with the given
   * message.
   */
  public PushDrugContract.PushDrugModel provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<PushDrugContract.PushDrugModel> create(
      ReportContractModule module, Provider<PushDrugModel> provider) {
    return new ReportContractModelFactory(module, provider);
  }
}
