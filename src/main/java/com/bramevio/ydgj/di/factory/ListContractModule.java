/*
 * Keeps the IntegrationRecordContract.View2 passed to its constructor for getView, and adaptModel
 * returns an IntegrationRecordModel unchanged as IntegrationRecordContract.Model.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.IntegrationRecordContract;
import com.bramevio.ydgj.mvp.model.impl.IntegrationRecordModel;

public class ListContractModule {
  private IntegrationRecordContract.View2 view;

  public ListContractModule(IntegrationRecordContract.View2 view) {
    this.view = view;
  }

  IntegrationRecordContract.Model adaptModel(IntegrationRecordModel model) {
    return model;
  }

  IntegrationRecordContract.View2 getView() {
    return this.view;
  }
}
