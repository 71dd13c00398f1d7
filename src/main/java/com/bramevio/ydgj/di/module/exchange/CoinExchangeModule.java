/*
 * Gives the coin exchange screen its view and model: the view is fixed once by the constructor,
 * and the model is whatever UserModel the graph injects, returned as ExchangeContract.Model.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeContract;
import com.bramevio.ydgj.mvp.model.remote.UserModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the coin-to-cash exchange (CoinExchangeActivity) screen: provides the view given at construction and binds
 * ExchangeContract.Model to UserModel.
 */
@Module
public class CoinExchangeModule {
  private ExchangeContract.View2 view;

  public CoinExchangeModule(ExchangeContract.View2 view) {
    this.view = view;
  }

  @Provides
  ExchangeContract.View2 provideView() {
    return this.view;
  }

  @Provides
  ExchangeContract.Model provideModel(UserModel model) {
    return model;
  }
}
