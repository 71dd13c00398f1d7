/*
 * Feeds the explanation screen's dependencies. The view arrives through the constructor, and the
 * model is the ShareModel instance the injector creates.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.ExchangeTipContract;
import com.bramevio.ydgj.mvp.model.remote.ShareModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the tax / FAQ / real-name explanation (TaxExplainActivity) screen: provides the view given at construction and binds
 * ExchangeTipContract.Model to ShareModel.
 */
@Module
public class BetaModule {
  private ExchangeTipContract.View2 view;

  public BetaModule(ExchangeTipContract.View2 view) {
    this.view = view;
  }

  @Provides
  ExchangeTipContract.View2 provideView() {
    return this.view;
  }

  @Provides
  ExchangeTipContract.Model provideModel(ShareModel model) {
    return model;
  }
}
