/*
 * Feeds the real-name introduction screen's dependencies. The view comes in through the
 * constructor, and the model is the FeedbackModel instance the injector supplies.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.ExchangeLogContract;
import com.bramevio.ydgj.mvp.model.remote.FeedbackModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the real-name introduction (RealNameActivity) screen: provides the view given at construction and binds
 * ExchangeLogContract.Model to FeedbackModel.
 */
@Module
public class KappaModule {
  private ExchangeLogContract.View2 view;

  public KappaModule(ExchangeLogContract.View2 view) {
    this.view = view;
  }

  @Provides
  ExchangeLogContract.View2 provideView() {
    return this.view;
  }

  @Provides
  ExchangeLogContract.Model bindModel(FeedbackModel model) {
    return model;
  }
}
