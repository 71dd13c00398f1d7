/*
 * Supplies the PushDrugContract.PushDrugView binding from the view held by a ReportContractModule.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.PushDrugContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportContractViewFactory implements Factory {
  private final ReportContractModule module;

  public ReportContractViewFactory(ReportContractModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Every call yields the module's one stored view; a module built with a null view makes this
   * throw NullPointerException with the given message.
   */
  public PushDrugContract.PushDrugView provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<PushDrugContract.PushDrugView> create(ReportContractModule module) {
    return new ReportContractViewFactory(module);
  }
}
