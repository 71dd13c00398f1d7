/*
 * Gives the exchange-complete screen its view and model: the view is fixed by the constructor, and
 * the injected CouponModel is exposed as ExchangeStatusContract.Model.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.ExchangeStatusContract;
import com.bramevio.ydgj.mvp.model.remote.CouponModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the exchange-complete (ExchangeCompleteActivity) screen: provides the view given at construction and binds
 * ExchangeStatusContract.Model to CouponModel.
 */
@Module
public class ExchangeCompleteModule {
  /**
   * Only the constructor writes this private field, so provideView always returns the value passed
   * at construction, null included.
   */
  private ExchangeStatusContract.View2 view;

  public ExchangeCompleteModule(ExchangeStatusContract.View2 view) {
    this.view = view;
  }

  @Provides
  ExchangeStatusContract.View2 provideView() {
    return this.view;
  }

  @Provides
  ExchangeStatusContract.Model provideModel(CouponModel model) {
    return model;
  }
}
