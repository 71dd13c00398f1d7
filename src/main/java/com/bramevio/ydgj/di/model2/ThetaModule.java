/*
 * Feeds the ID-card photo screen's dependencies. The view comes in through the constructor, and
 * the model is the AboutModel that the injector builds.
 */
package com.bramevio.ydgj.di.model2;

import com.bramevio.ydgj.mvp.exchange.IdCardOcrContract;
import com.bramevio.ydgj.mvp.model.remote.AboutModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the ID-card photo and OCR (IDCardPhotoActivity) screen: provides the view given at construction and binds
 * IdCardOcrContract.Model to AboutModel.
 */
@Module
public class ThetaModule {
  private IdCardOcrContract.View2 view;

  public ThetaModule(IdCardOcrContract.View2 view) {
    this.view = view;
  }

  @Provides
  IdCardOcrContract.View2 provideView() {
    return this.view;
  }

  @Provides
  IdCardOcrContract.Model provideModel(AboutModel model) {
    return model;
  }
}
