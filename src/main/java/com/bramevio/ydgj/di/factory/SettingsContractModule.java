/*
 * Stores the MainPushDrugContract.View2 passed to its constructor for getView; adaptModel returns
 * a PushDrugPageModel unchanged as MainPushDrugContract.Model.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MainPushDrugContract;
import com.bramevio.ydgj.mvp.model.impl.PushDrugPageModel;

public class SettingsContractModule {
  private MainPushDrugContract.View2 view;

  public SettingsContractModule(MainPushDrugContract.View2 view) {
    this.view = view;
  }

  MainPushDrugContract.Model adaptModel(PushDrugPageModel model) {
    return model;
  }

  MainPushDrugContract.View2 getView() {
    return this.view;
  }
}
