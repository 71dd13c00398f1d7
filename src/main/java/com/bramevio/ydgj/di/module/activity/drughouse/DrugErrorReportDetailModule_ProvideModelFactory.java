/*
 * Connects the injector to DrugErrorReportDetailModule.provideModel. The factory keeps the module
 * and a provider of the concrete ErrorReportModel and postpones every lookup until get(), so
 * building the factory creates no model, and whether calls share an instance depends on the
 * provider's scope.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportDetailContract;
import com.bramevio.ydgj.mvp.model.drughouse.ErrorReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a concrete ErrorReportModel from the provider and returns it as
 * ErrorReportDetailContract.ErrorReportDetailModel.
 */
public final class DrugErrorReportDetailModule_ProvideModelFactory implements Factory<ErrorReportDetailContract.ErrorReportDetailModel> {
  private final DrugErrorReportDetailModule module;

  private final Provider<ErrorReportModel> modelProvider;

  public DrugErrorReportDetailModule_ProvideModelFactory(DrugErrorReportDetailModule module, Provider<ErrorReportModel> modelProvider) {
    assert module != null;
    this.module = module;
    // These asserts run only with JVM assertions enabled; in normal runs a null module or provider
    // is stored and then fails as a NullPointerException at get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ErrorReportDetailContract.ErrorReportDetailModel get() {
    // The provider is asked first and its result goes through the module; a null return is
    // rejected with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorReportDetailContract.ErrorReportDetailModel> create(
      DrugErrorReportDetailModule module, Provider<ErrorReportModel> modelProvider) {
    return new DrugErrorReportDetailModule_ProvideModelFactory(module, modelProvider);
  }
}
