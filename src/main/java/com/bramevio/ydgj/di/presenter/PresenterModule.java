/*
 * Supplies the two bindings read by ProvideViewFactory and ProvidePresenterFactory: the stored
 * view, and a FindModel returned unchanged as FindContract.Model.
 */
package com.bramevio.ydgj.di.presenter;

import com.bramevio.ydgj.mvp.find.FindContract;
import com.bramevio.ydgj.mvp.model.module.find.FindModel;

/**
 * Module of the news / banner detail screen: keeps the FindContract view from construction and
 * binds FindModel to the contract model.
 */
public class PresenterModule {
  /**
   * Never reassigned after construction; a null view is accepted here but fails in
   * ProvideViewFactory.get.
   */
  private FindContract.View2 view;

  public PresenterModule(FindContract.View2 view) {
    this.view = view;
  }

  FindContract.View2 provideView() {
    return this.view;
  }

  FindContract.Model providePresenter(FindModel model) {
    return model;
  }
}
