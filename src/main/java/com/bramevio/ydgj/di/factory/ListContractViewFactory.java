/*
 * Supplies the IntegrationRecordContract.View2 binding from the view held by a ListContractModule.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.IntegrationRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListContractViewFactory implements Factory {
  private final ListContractModule module;

  public ListContractViewFactory(ListContractModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Every call returns the module's one stored view; if that view is null, checkNotNull throws
   * NullPointerException with the given message.
   */
  public IntegrationRecordContract.View2 provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<IntegrationRecordContract.View2> create(ListContractModule module) {
    return new ListContractViewFactory(module);
  }
}
