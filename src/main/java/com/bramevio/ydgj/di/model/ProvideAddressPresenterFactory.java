/*
 * Adapts AddressModule.providePresenter to Dagger's Provider interface and refuses a null result.
 * Whether callers get one model or many depends on the provider passed in and on any DoubleCheck
 * wrapped around this factory.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsListContract;
import com.bramevio.ydgj.mvp.model.mine.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ConvertibleGoodsListContract.Model: the MineModel is drawn from the provider on every get() and
 * passed through AddressModule.
 */
public final class ProvideAddressPresenterFactory implements Factory<ConvertibleGoodsListContract.Model> {
  private final AddressModule module;
  private final Provider<MineModel> modelProvider;

  /**
   * The assertions run only when assertions are enabled; otherwise a null argument surfaces later
   * as a NullPointerException inside get().
   */
  public ProvideAddressPresenterFactory(AddressModule module, Provider<MineModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<ConvertibleGoodsListContract.Model> create(AddressModule module, Provider<MineModel> modelProvider) {
    return new ProvideAddressPresenterFactory(module, modelProvider);
  }

  @Override
  public ConvertibleGoodsListContract.Model get() {
    // The model is requested before the module is called, so an exception from modelProvider
    // propagates out of get() unchanged.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
