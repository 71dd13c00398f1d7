/*
 * Supplies the two values that StoreGiftModule_ProvideViewFactory and
 * StoreGiftModule_ProvideModelFactory call for; the view is assigned only in the constructor.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MainGiftContract;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the store free-gift list (StoreGiftActivity): provides the view given at
 * construction and binds MainGiftContract.Model to StoreGiftModel.
 */
@Module
public class StoreGiftModule {
  private MainGiftContract.View2 view;

  public StoreGiftModule(MainGiftContract.View2 view) {
    this.view = view;
  }

  @Provides
  MainGiftContract.View2 provideView() {
    return this.view;
  }

  @Provides
  MainGiftContract.Model provideModel(StoreGiftModel model) {
    // Identity mapping; the StoreGiftModel instance is returned unchanged, typed as the contract
    // model.
    return model;
  }
}
