/*
 * Adapts ShopModule.providePresenter to Dagger's Provider interface and refuses a null result.
 * Reuse of the AreaModel depends on the provider passed in and on any DoubleCheck around this
 * factory.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.AddressEditContract;
import com.bramevio.ydgj.mvp.model.mine.AreaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AddressEditContract.Model: the AreaModel is drawn from the provider on every get() and
 * passed through ShopModule.
 */
public final class ProvideShopPresenterFactory implements Factory<AddressEditContract.Model> {
  private final ShopModule module;
  private final Provider<AreaModel> modelProvider;

  /**
   * The assertions run only when assertions are enabled; otherwise a null argument fails later,
   * inside get().
   */
  public ProvideShopPresenterFactory(ShopModule module, Provider<AreaModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<AddressEditContract.Model> create(ShopModule module, Provider<AreaModel> modelProvider) {
    return new ProvideShopPresenterFactory(module, modelProvider);
  }

  @Override
  public AddressEditContract.Model get() {
    // The model is fetched before the module call, so an exception from modelProvider propagates
    // out unchanged.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
