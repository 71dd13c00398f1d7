/*
 * Builds an ExchangeHistoryContract.Model on each get() by fetching a PasswordModel from
 * modelProvider and passing it through BindingAccountModule.provideModel.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeHistoryContract;
import com.bramevio.ydgj.mvp.model.remote.PasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingAccountModule_ProvideModelFactory implements Factory<ExchangeHistoryContract.Model> {
  private final BindingAccountModule module;
  /**
   * Called on every get(); reuse of one PasswordModel across calls depends entirely on this
   * provider.
   */
  private final Provider<PasswordModel> modelProvider;

  public BindingAccountModule_ProvideModelFactory(BindingAccountModule module, Provider<PasswordModel> modelProvider) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeHistoryContract.Model get() {
    // Throws NullPointerException with this message if the PasswordModel is null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeHistoryContract.Model> create(BindingAccountModule module, Provider<PasswordModel> modelProvider) {
    return new BindingAccountModule_ProvideModelFactory(module, modelProvider);
  }
}
