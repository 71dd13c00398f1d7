/*
 * Adapts OrderModule.providePresenter to Dagger's Provider interface and refuses a null result.
 * Reuse of the DictionaryModel depends on the provider passed in and on any DoubleCheck around
 * this factory.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.DictionaryContract;
import com.bramevio.ydgj.mvp.model.mine.DictionaryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DictionaryContract.Model: the DictionaryModel is drawn from the provider on every get() and
 * passed through OrderModule.
 */
public final class ProvideOrderPresenterFactory implements Factory<DictionaryContract.Model> {
  private final OrderModule module;
  private final Provider<DictionaryModel> modelProvider;

  /**
   * The assertions run only when assertions are enabled; otherwise a null argument fails later,
   * inside get().
   */
  public ProvideOrderPresenterFactory(OrderModule module, Provider<DictionaryModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<DictionaryContract.Model> create(OrderModule module, Provider<DictionaryModel> modelProvider) {
    return new ProvideOrderPresenterFactory(module, modelProvider);
  }

  @Override
  public DictionaryContract.Model get() {
    // The model is fetched before the module call, so an exception from modelProvider propagates
    // out unchanged.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
