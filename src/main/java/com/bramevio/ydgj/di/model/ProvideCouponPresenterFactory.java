/*
 * Adapts CouponModule.providePresenter to Dagger's Provider interface and refuses a null result.
 * Reuse of the ExchangeModel depends on the provider passed in and on any DoubleCheck around this
 * factory.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.GoodsDetailContract;
import com.bramevio.ydgj.mvp.model.mine.ExchangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GoodsDetailContract.Model: the ExchangeModel is drawn from the provider on every get() and
 * passed through CouponModule.
 */
public final class ProvideCouponPresenterFactory implements Factory<GoodsDetailContract.Model> {
  private final CouponModule module;
  private final Provider<ExchangeModel> modelProvider;

  /**
   * The assertions run only when assertions are enabled; otherwise a null argument fails later,
   * inside get().
   */
  public ProvideCouponPresenterFactory(CouponModule module, Provider<ExchangeModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<GoodsDetailContract.Model> create(CouponModule module, Provider<ExchangeModel> modelProvider) {
    return new ProvideCouponPresenterFactory(module, modelProvider);
  }

  @Override
  public GoodsDetailContract.Model get() {
    // The model is fetched before the module call, so an exception from modelProvider propagates
    // out unchanged.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
