/*
 * Gives the exchange record list screen its view and model: the view is fixed by the constructor,
 * and the injected RecordListModel is returned as RecordListContract.Model.
 */
package com.bramevio.ydgj.di.module.exchange;

import com.bramevio.ydgj.mvp.exchange.RecordListContract;
import com.bramevio.ydgj.mvp.model.remote.RecordListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the exchange-record list (ExchangeRecordActivity) screen: provides the view given at construction and binds
 * RecordListContract.Model to RecordListModel.
 */
@Module
public class ExchangeRecordModule {
  /**
   * Written only in the constructor, so provideView returns exactly the construction-time value.
   */
  private RecordListContract.View2 view;

  public ExchangeRecordModule(RecordListContract.View2 view) {
    this.view = view;
  }

  @Provides
  RecordListContract.View2 provideView() {
    return this.view;
  }

  @Provides
  RecordListContract.Model provideModel(RecordListModel model) {
    return model;
  }
}
