/*
 * Keeps a PushDrugContract.PushDrugView for getView; adaptModel returns the PushDrugModel class
 * instance unchanged, typed as the nested PushDrugContract.PushDrugModel interface.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.PushDrugContract;
import com.bramevio.ydgj.mvp.model.impl.PushDrugModel;

public class ReportContractModule {
  private PushDrugContract.PushDrugView view;

  public ReportContractModule(PushDrugContract.PushDrugView view) {
    this.view = view;
  }

  PushDrugContract.PushDrugModel adaptModel(PushDrugModel model) {
    return model;
  }

  PushDrugContract.PushDrugView getView() {
    return this.view;
  }
}
