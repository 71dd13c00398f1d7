/*
 * Adapts SettingsModule.providePresenter to Dagger's Provider interface and refuses a null result.
 * MineAddressComponent wraps this factory in DoubleCheck and passes a cached AddressModel2
 * provider, so there get() runs once per component.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.AddressListContract;
import com.bramevio.ydgj.mvp.model.mine.AddressModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AddressListContract.Model: the AddressModel2 is drawn from the provider on every get() and
 * passed through SettingsModule.
 */
public final class ProvideSettingsPresenterFactory implements Factory<AddressListContract.Model> {
  private final SettingsModule module;
  private final Provider<AddressModel2> modelProvider;

  /**
   * The assertions run only when assertions are enabled; MineAddressComponent passes providers it
   * has already assigned, which keeps both arguments non-null.
   */
  public ProvideSettingsPresenterFactory(SettingsModule module, Provider<AddressModel2> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static Factory<AddressListContract.Model> create(SettingsModule module, Provider<AddressModel2> modelProvider) {
    return new ProvideSettingsPresenterFactory(module, modelProvider);
  }

  @Override
  public AddressListContract.Model get() {
    // The model is fetched before the module call, so an exception from modelProvider propagates
    // out unchanged.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
