/*
 * Supplies the LotteryContract.View2 binding by returning the view stored in an
 * OrderContractModule.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.LotteryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderContractViewFactory implements Factory {
  private final OrderContractModule module;

  public OrderContractViewFactory(OrderContractModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Gives back the module's single stored view on every call; a null view throws
   * NullPointerException with the given message.
   */
  public LotteryContract.View2 provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<LotteryContract.View2> create(OrderContractModule module) {
    return new OrderContractViewFactory(module);
  }
}
