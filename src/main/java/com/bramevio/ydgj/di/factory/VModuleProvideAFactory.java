/*
 * Adapts a Provider of OrderDetailModel into a Dagger factory of
 * OrderDetailContract.OrderDetailModel, converting through VModuleHolder.adaptModel on each
 * provide().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.OrderDetailContract;
import com.bramevio.ydgj.mvp.contract.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls an OrderDetailModel from the provider and returns it as
 * OrderDetailContract.OrderDetailModel.
 */
public final class VModuleProvideAFactory implements Factory {
  private final VModuleHolder module;
  /**
   * Source of each model; this class keeps none, so two calls share an instance only when this
   * provider returns one.
   */
  private final Provider<OrderDetailModel> provider;

  public VModuleProvideAFactory(VModuleHolder module, Provider<OrderDetailModel> provider) {
    // Checked only with assertions enabled; otherwise a null argument fails inside provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A null result throws NullPointerException instead of reaching the caller.
   */
  public OrderDetailContract.OrderDetailModel provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Gives the same value as provide(), typed Object because the class implements raw Factory.
    return provide();
  }

  public static Factory<OrderDetailContract.OrderDetailModel> create(
      VModuleHolder module, Provider<OrderDetailModel> provider) {
    return new VModuleProvideAFactory(module, provider);
  }
}
