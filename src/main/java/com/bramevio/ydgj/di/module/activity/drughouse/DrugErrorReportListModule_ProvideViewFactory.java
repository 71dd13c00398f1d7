/*
 * Adapts DrugErrorReportListModule.provideView() to Dagger's Factory, so the list view passed to
 * the module's constructor is injected wherever ErrorReportListContract.ErrorReportListView is
 * requested.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by DrugErrorReportListModule; every call gives the same instance.
 */
public final class DrugErrorReportListModule_ProvideViewFactory implements Factory<ErrorReportListContract.ErrorReportListView> {
  private final DrugErrorReportListModule module;

  public DrugErrorReportListModule_ProvideViewFactory(DrugErrorReportListModule module) {
    // Only enforced with JVM assertions enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ErrorReportListContract.ErrorReportListView get() {
    // A null view stored in the module makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorReportListContract.ErrorReportListView> create(DrugErrorReportListModule module) {
    return new DrugErrorReportListModule_ProvideViewFactory(module);
  }
}
