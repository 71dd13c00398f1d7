/*
 * Connects the injector to DrugErrorReportListModule.provideModel. The factory holds the module
 * and a provider of ErrorReportModel2 and defers all work to get(), so building it creates no
 * model, and whether calls share an instance depends on the provider's scope.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportListContract;
import com.bramevio.ydgj.mvp.model.drughouse.ErrorReportModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a concrete ErrorReportModel2 from the provider and returns it as
 * ErrorReportListContract.ErrorReportListModel.
 */
public final class DrugErrorReportListModule_ProvideModelFactory implements Factory<ErrorReportListContract.ErrorReportListModel> {
  private final DrugErrorReportListModule module;

  private final Provider<ErrorReportModel2> modelProvider;

  public DrugErrorReportListModule_ProvideModelFactory(DrugErrorReportListModule module, Provider<ErrorReportModel2> modelProvider) {
    assert module != null;
    this.module = module;
    // These asserts run only with JVM assertions enabled; in normal runs a null argument is stored
    // and then fails as a NullPointerException at get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ErrorReportListContract.ErrorReportListModel get() {
    // The provider is asked before the module method, and a null result is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorReportListContract.ErrorReportListModel> create(
      DrugErrorReportListModule module, Provider<ErrorReportModel2> modelProvider) {
    return new DrugErrorReportListModule_ProvideModelFactory(module, modelProvider);
  }
}
