/*
 * Supplies the LotteryContract.Model binding: provide() takes a LotteryModel from the provider and
 * returns it via OrderContractModule.adaptModel, typed as the contract interface.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.LotteryContract;
import com.bramevio.ydgj.mvp.model.impl.LotteryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderContractModelFactory implements Factory {
  private final OrderContractModule module;
  private final Provider<LotteryModel> provider;

  public OrderContractModelFactory(OrderContractModule module, Provider<LotteryModel> provider) {
    // Active only with assertions enabled; otherwise nulls pass through to the fields unchecked.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider is queried on each call; a null outcome throws NullPointerException with the
   * given message.
   */
  public LotteryContract.Model provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<LotteryContract.Model> create(
      OrderContractModule module, Provider<LotteryModel> provider) {
    return new OrderContractModelFactory(module, provider);
  }
}
