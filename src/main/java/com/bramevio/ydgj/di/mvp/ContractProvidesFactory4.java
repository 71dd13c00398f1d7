/*
 * Supplies OrderStateContract.OrderStateModel by passing each CommonModel from the provider
 * through ContractModule3.provideModel, so the module decides the mapping and this class refuses a
 * null result.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.OrderStateContract;
import com.bramevio.ydgj.mvp.model.drughouse.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a concrete CommonModel from the provider and returns it as
 * OrderStateContract.OrderStateModel.
 */
public final class ContractProvidesFactory4 implements Factory<OrderStateContract.OrderStateModel> {
  private final ContractModule3 module;

  private final Provider<CommonModel> modelProvider;

  public ContractProvidesFactory4(ContractModule3 module, Provider<CommonModel> modelProvider) {
    // These asserts run only with JVM assertions enabled; without them null arguments are kept and
    // fail later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderStateContract.OrderStateModel get() {
    // The provider is called on every request, so sharing of one CommonModel depends on how its
    // binding is scoped; a null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor, so its argument checks apply here as well.
   */
  public static Factory<OrderStateContract.OrderStateModel> create(
      ContractModule3 module, Provider<CommonModel> modelProvider) {
    return new ContractProvidesFactory4(module, modelProvider);
  }
}
