/*
 * Adapts DrugErrorReportDetailModule.provideView() to Dagger's Factory, so the error-report detail
 * view passed to the module's constructor can be injected wherever
 * ErrorReportDetailContract.ErrorReportDetailView is needed.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by DrugErrorReportDetailModule; every call gives the same instance.
 */
public final class DrugErrorReportDetailModule_ProvideViewFactory implements Factory<ErrorReportDetailContract.ErrorReportDetailView> {
  private final DrugErrorReportDetailModule module;

  public DrugErrorReportDetailModule_ProvideViewFactory(DrugErrorReportDetailModule module) {
    // Checked only when JVM assertions are enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ErrorReportDetailContract.ErrorReportDetailView get() {
    // If the module holds a null view, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorReportDetailContract.ErrorReportDetailView> create(DrugErrorReportDetailModule module) {
    return new DrugErrorReportDetailModule_ProvideViewFactory(module);
  }
}
