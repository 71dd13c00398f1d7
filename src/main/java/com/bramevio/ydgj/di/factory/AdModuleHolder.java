/*
 * Supplies a screen's SettingContract bindings: the view stored at construction and ContextModel
 * in the Model role, both returned unchanged without checks.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.SettingContract;
import com.bramevio.ydgj.mvp.model.impl.ContextModel;

/**
 * Module of the user agreement / privacy policy screen: keeps the SettingContract view from
 * construction and binds ContextModel to the contract model (read by AdPresenterFactory and
 * AdViewFactory).
 */
public class AdModuleHolder {
  /**
   * Set only by the constructor and never reassigned. Nothing here checks it for null, so
   * provideView returns whatever was passed.
   */
  private SettingContract.View2 view;

  public AdModuleHolder(SettingContract.View2 view) {
    this.view = view;
  }

  /**
   * Returns the same ContextModel, typed as SettingContract.Model.
   */
  SettingContract.Model provideModel(ContextModel model) {
    return model;
  }

  SettingContract.View2 provideView() {
    return this.view;
  }
}
