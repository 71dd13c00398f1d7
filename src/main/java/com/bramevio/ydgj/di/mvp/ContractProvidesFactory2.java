/*
 * Supplies BasketContract.BasketModel by passing each BasketModel from the provider through
 * ViewModule.provideModel, so ViewModule decides the mapping and this class refuses a null result.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.BasketContract;
import com.bramevio.ydgj.mvp.model.drughouse.BasketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a concrete BasketModel from the provider and returns it as
 * BasketContract.BasketModel.
 */
public final class ContractProvidesFactory2 implements Factory<BasketContract.BasketModel> {
  private final ViewModule module;

  private final Provider<BasketModel> modelProvider;

  public ContractProvidesFactory2(ViewModule module, Provider<BasketModel> modelProvider) {
    // These asserts take effect only with JVM assertions enabled; otherwise null arguments are
    // stored and fail in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BasketContract.BasketModel get() {
    // The provider is queried on every call, so whether one BasketModel is shared depends on its
    // binding's scope; a null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor, so the same argument checks hold.
   */
  public static Factory<BasketContract.BasketModel> create(
      ViewModule module, Provider<BasketModel> modelProvider) {
    return new ContractProvidesFactory2(module, modelProvider);
  }
}
