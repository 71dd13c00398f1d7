/*
 * Adapts DrugErrorReportModule.provideView() to Dagger's Factory, so the submit view passed to the
 * module's constructor is injected wherever ErrorReportSubmitContract.ErrorReportSubmitView is
 * requested.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by DrugErrorReportModule; every call gives the same instance.
 */
public final class DrugErrorReportModule_ProvideViewFactory implements Factory<ErrorReportSubmitContract.ErrorReportSubmitView> {
  private final DrugErrorReportModule module;

  public DrugErrorReportModule_ProvideViewFactory(DrugErrorReportModule module) {
    // Enforced only with JVM assertions enabled; otherwise a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ErrorReportSubmitContract.ErrorReportSubmitView get() {
    // If the module holds a null view, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorReportSubmitContract.ErrorReportSubmitView> create(DrugErrorReportModule module) {
    return new DrugErrorReportModule_ProvideViewFactory(module);
  }
}
