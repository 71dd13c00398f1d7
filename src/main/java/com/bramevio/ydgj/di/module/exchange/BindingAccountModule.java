/*
 * Keeps an ExchangeHistoryContract.View2 from its constructor and provides it and a PasswordModel,
 * typed as ExchangeHistoryContract.Model, via @Provides methods.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeHistoryContract;
import com.bramevio.ydgj.mvp.model.remote.PasswordModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the withdrawal-account binding (BindingAccountActivity) screen: provides the view given at construction and binds
 * ExchangeHistoryContract.Model to PasswordModel.
 */
@Module
public class BindingAccountModule {
  /**
   * Set once by the constructor and returned unchanged by provideView.
   */
  private ExchangeHistoryContract.View2 view;

  public BindingAccountModule(ExchangeHistoryContract.View2 view) {
    this.view = view;
  }

  @Provides
  ExchangeHistoryContract.View2 provideView() {
    return this.view;
  }

  /**
   * Pass-through; PasswordModel must implement ExchangeHistoryContract.Model.
   */
  @Provides
  ExchangeHistoryContract.Model provideModel(PasswordModel model) {
    return model;
  }
}
