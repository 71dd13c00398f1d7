/*
 * Stores a CoinContract.View2 from its constructor and provides it, along with a SettingsModel
 * typed as CoinContract.Model, through @Provides methods.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.CoinContract;
import com.bramevio.ydgj.mvp.model.remote.SettingsModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the account real-name (AccountRealNameActivity) screen: provides the view given at construction and binds
 * CoinContract.Model to SettingsModel.
 */
@Module
public class AccountRealNameModule {
  private CoinContract.View2 view;

  public AccountRealNameModule(CoinContract.View2 view) {
    this.view = view;
  }

  @Provides
  CoinContract.View2 provideView() {
    return this.view;
  }

  /**
   * Returns the SettingsModel itself; it must implement CoinContract.Model for this to compile.
   */
  @Provides
  CoinContract.Model provideModel(SettingsModel model) {
    return model;
  }
}
