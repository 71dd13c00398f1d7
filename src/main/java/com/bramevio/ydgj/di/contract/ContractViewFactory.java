/*
 * Dagger factory returning the view held by ContractModule on each get(). It throws
 * NullPointerException if the module was built with a null view.
 */
package com.bramevio.ydgj.di.contract;

import com.bramevio.ydgj.mvp.contract.list.RecyclerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractViewFactory implements Factory<RecyclerContract.View2> {
  private final ContractModule module;

  public ContractViewFactory(ContractModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<RecyclerContract.View2> create(ContractModule module) {
    return new ContractViewFactory(module);
  }

  @Override
  public RecyclerContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
