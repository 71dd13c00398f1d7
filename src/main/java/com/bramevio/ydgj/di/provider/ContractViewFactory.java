/*
 * Supplies the VerifyCodeContract.View2 binding from the view held by a ContractModule.
 */
package com.bramevio.ydgj.di.provider;

import com.bramevio.ydgj.mvp.contract.VerifyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractViewFactory implements Factory {
  private final ContractModule module;

  public ContractViewFactory(ContractModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the module's one stored view each call; a null view throws NullPointerException with
   * the given message.
   */
  public VerifyCodeContract.View2 provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<VerifyCodeContract.View2> create(ContractModule module) {
    return new ContractViewFactory(module);
  }
}
