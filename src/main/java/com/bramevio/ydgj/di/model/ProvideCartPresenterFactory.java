/*
 * Adapts CartModule.providePresenter to Dagger's Provider interface and refuses a null result.
 * Reuse of the ConvertRecordModel depends on the provider passed in and on any DoubleCheck around
 * this factory.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertRecordContract;
import com.bramevio.ydgj.mvp.model.mine.ConvertRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ConvertRecordContract.Model: the ConvertRecordModel is drawn from the provider on every get() and
 * passed through CartModule.
 */
public final class ProvideCartPresenterFactory implements Factory<ConvertRecordContract.Model> {
  private final CartModule module;
  private final Provider<ConvertRecordModel> modelProvider;

  /**
   * The assertions run only when assertions are enabled; otherwise a null argument fails later,
   * inside get().
   */
  public ProvideCartPresenterFactory(CartModule module, Provider<ConvertRecordModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<ConvertRecordContract.Model> create(CartModule module, Provider<ConvertRecordModel> modelProvider) {
    return new ProvideCartPresenterFactory(module, modelProvider);
  }

  @Override
  public ConvertRecordContract.Model get() {
    // The model is fetched before the module call, so an exception from modelProvider propagates
    // out unchanged.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
