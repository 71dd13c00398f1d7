/*
 * Produces a CoinContract.Model on each get() by taking a SettingsModel from modelProvider and
 * passing it through AccountRealNameModule.provideModel, with nothing cached in between.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.CoinContract;
import com.bramevio.ydgj.mvp.model.remote.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRealNameModule_ProvideModelFactory implements Factory<CoinContract.Model> {
  private final AccountRealNameModule module;
  private final Provider<SettingsModel> modelProvider;

  public AccountRealNameModule_ProvideModelFactory(AccountRealNameModule module, Provider<SettingsModel> modelProvider) {
    // Checked only with assertions enabled; otherwise nulls fail later at get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoinContract.Model get() {
    // A null SettingsModel ends here as NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoinContract.Model> create(AccountRealNameModule module, Provider<SettingsModel> modelProvider) {
    return new AccountRealNameModule_ProvideModelFactory(module, modelProvider);
  }
}
