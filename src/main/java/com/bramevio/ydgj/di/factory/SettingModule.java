/*
 * Read by SettingModuleProvideViewFactory and SettingModuleProvideModelFactory on each of their
 * get() calls; the view is set only in the constructor.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.EmptyContract;
import com.bramevio.ydgj.mvp.contract.EmptyModel;

/**
 * Module of the settings screen: keeps the EmptyContract view from construction and binds
 * EmptyModel to the contract model.
 */
public class SettingModule {
  private EmptyContract.EmptyView view;

  public SettingModule(EmptyContract.EmptyView view) {
    this.view = view;
  }

  EmptyContract.EmptyView provideView() {
    return this.view;
  }

  EmptyContract.EmptyModel provideModel(EmptyModel model) {
    // Identity; only the static type changes.
    return model;
  }
}
