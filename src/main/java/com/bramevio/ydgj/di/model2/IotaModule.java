/*
 * Feeds the real-name confirmation screen's dependencies. The view comes from the caller through
 * the constructor, and the model is the BeanModel the injector supplies.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.RealNameContract;
import com.bramevio.ydgj.mvp.model.remote.BeanModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the real-name confirmation (RealNameConfirmActivity) screen: provides the view given at construction and binds
 * RealNameContract.Model to BeanModel.
 */
@Module
public class IotaModule {
  private RealNameContract.View2 view;

  public IotaModule(RealNameContract.View2 view) {
    this.view = view;
  }

  @Provides
  RealNameContract.View2 provideView() {
    return this.view;
  }

  @Provides
  RealNameContract.Model provideModel(BeanModel model) {
    return model;
  }
}
