/*
 * Adapts GoodsModule.providePresenter to Dagger's Provider interface and refuses a null result.
 * Whether the ConvertibleGoodsModel is reused depends on the provider passed in and on any
 * DoubleCheck wrapped around this factory.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsContract;
import com.bramevio.ydgj.mvp.model.mine.ConvertibleGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ConvertibleGoodsContract.Model: the ConvertibleGoodsModel is drawn from the provider on every get() and
 * passed through GoodsModule.
 */
public final class ProvideGoodsPresenterFactory implements Factory<ConvertibleGoodsContract.Model> {
  private final GoodsModule module;
  private final Provider<ConvertibleGoodsModel> modelProvider;

  /**
   * The assertions run only when assertions are enabled; otherwise a null argument surfaces later
   * as a NullPointerException in get().
   */
  public ProvideGoodsPresenterFactory(GoodsModule module, Provider<ConvertibleGoodsModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<ConvertibleGoodsContract.Model> create(GoodsModule module, Provider<ConvertibleGoodsModel> modelProvider) {
    return new ProvideGoodsPresenterFactory(module, modelProvider);
  }

  @Override
  public ConvertibleGoodsContract.Model get() {
    // The model is fetched before the module call, so an exception from modelProvider propagates
    // out unchanged.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
