/*
 * Adapts RepositoryModule.providePresenter to Dagger's Provider interface and refuses a null
 * result. Whether the AddressModel is reused depends on the provider passed in and on any
 * DoubleCheck around this factory.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertOrderContract;
import com.bramevio.ydgj.mvp.model.mine.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ConvertOrderContract.Model: the AddressModel is drawn from the provider on every get() and
 * passed through RepositoryModule.
 */
public final class ProvideRepositoryPresenterFactory implements Factory<ConvertOrderContract.Model> {
  private final RepositoryModule module;
  private final Provider<AddressModel> modelProvider;

  /**
   * The assertions run only when assertions are enabled; otherwise a null argument fails later,
   * inside get().
   */
  public ProvideRepositoryPresenterFactory(RepositoryModule module, Provider<AddressModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<ConvertOrderContract.Model> create(RepositoryModule module, Provider<AddressModel> modelProvider) {
    return new ProvideRepositoryPresenterFactory(module, modelProvider);
  }

  @Override
  public ConvertOrderContract.Model get() {
    // The model is fetched before the module call, so an exception from modelProvider propagates
    // out unchanged.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
