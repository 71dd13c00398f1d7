/*
 * Adapts a Provider of OrderListModel into a Dagger factory of OrderListContract.OrderListModel,
 * converting through WModuleHolder.adaptModel each time provide() runs.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.OrderListContract;
import com.bramevio.ydgj.mvp.contract.OrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls an OrderListModel from the provider and returns it as
 * OrderListContract.OrderListModel.
 */
public final class WModuleProvideAFactory implements Factory {
  private final WModuleHolder module;
  /**
   * Source of each model; nothing is cached here, so reuse across calls depends on this provider.
   */
  private final Provider<OrderListModel> provider;

  public WModuleProvideAFactory(WModuleHolder module, Provider<OrderListModel> provider) {
    // Checked only with assertions enabled; a null otherwise fails inside provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A null result throws NullPointerException instead of reaching the caller.
   */
  public OrderListContract.OrderListModel provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Gives the same value as provide(), typed Object because the class implements raw Factory.
    return provide();
  }

  public static Factory<OrderListContract.OrderListModel> create(
      WModuleHolder module, Provider<OrderListModel> provider) {
    return new WModuleProvideAFactory(module, provider);
  }
}
