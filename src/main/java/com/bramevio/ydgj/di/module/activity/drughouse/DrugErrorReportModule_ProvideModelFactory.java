/*
 * Connects the injector to DrugErrorReportModule.provideModel. The factory keeps the module and a
 * provider of DrugSubmitModel and postpones every lookup until get(), so building it creates no
 * model, and whether calls share an instance depends on the provider's scope.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportSubmitContract;
import com.bramevio.ydgj.mvp.model.drughouse.DrugSubmitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a concrete DrugSubmitModel from the provider and returns it as
 * ErrorReportSubmitContract.ErrorReportSubmitModel.
 */
public final class DrugErrorReportModule_ProvideModelFactory implements Factory<ErrorReportSubmitContract.ErrorReportSubmitModel> {
  private final DrugErrorReportModule module;

  private final Provider<DrugSubmitModel> modelProvider;

  public DrugErrorReportModule_ProvideModelFactory(DrugErrorReportModule module, Provider<DrugSubmitModel> modelProvider) {
    assert module != null;
    this.module = module;
    // These asserts run only with JVM assertions enabled; in normal runs a null argument is kept
    // and then fails as a NullPointerException at get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ErrorReportSubmitContract.ErrorReportSubmitModel get() {
    // The provider is asked first, then the module converts the result; a null return is rejected
    // with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorReportSubmitContract.ErrorReportSubmitModel> create(
      DrugErrorReportModule module, Provider<DrugSubmitModel> modelProvider) {
    return new DrugErrorReportModule_ProvideModelFactory(module, modelProvider);
  }
}
