/*
 * Gives the exchange record detail screen its view and model: the view is captured by the
 * constructor, and the injected ExchangeDetailModel is returned as ExchangeDetailContract.Model.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeDetailContract;
import com.bramevio.ydgj.mvp.model.remote.ExchangeDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the exchange-record detail (ExchangeDetailActivity) screen: provides the view given at construction and binds
 * ExchangeDetailContract.Model to ExchangeDetailModel.
 */
@Module
public class ExchangeDetailModule {
  private ExchangeDetailContract.View2 view;

  public ExchangeDetailModule(ExchangeDetailContract.View2 view) {
    this.view = view;
  }

  @Provides
  ExchangeDetailContract.View2 provideView() {
    return this.view;
  }

  /**
   * No wrapping or conversion happens here; the contract model and the concrete
   * ExchangeDetailModel are the same object.
   */
  @Provides
  ExchangeDetailContract.Model provideModel(ExchangeDetailModel model) {
    return model;
  }
}
