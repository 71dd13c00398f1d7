/*
 * Dagger factory for PrizeRecordContract.Model. Every get() obtains a MallModel from the provider,
 * passes it to MallModule.providePresenter, and throws NullPointerException if that returns null.
 * No instance is kept, so reuse depends entirely on the provider.
 */
package com.bramevio.ydgj.di.mall2;

import com.bramevio.ydgj.mvp.contract.prizerecord.PrizeRecordContract;
import com.bramevio.ydgj.mvp.model.mall.MallModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MallPresenterFactory implements Factory<PrizeRecordContract.Model> {
  private final MallModule module;
  private final Provider<MallModel> modelProvider;

  public MallPresenterFactory(MallModule module, Provider<MallModel> modelProvider) {
    // Without enabled assertions these checks vanish and a null argument fails only when get()
    // runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<PrizeRecordContract.Model> create(MallModule module, Provider<MallModel> modelProvider) {
    return new MallPresenterFactory(module, modelProvider);
  }

  @Override
  public PrizeRecordContract.Model get() {
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
