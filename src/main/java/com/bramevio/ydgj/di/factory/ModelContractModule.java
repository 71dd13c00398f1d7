/*
 * Stores a SimpleContract.View2 for getView; adaptModel returns a MineModel unchanged as
 * SimpleContract.Model.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.SimpleContract;
import com.bramevio.ydgj.mvp.model.impl.MineModel;

public class ModelContractModule {
  private SimpleContract.View2 view;

  public ModelContractModule(SimpleContract.View2 view) {
    this.view = view;
  }

  SimpleContract.Model adaptModel(MineModel model) {
    return model;
  }

  SimpleContract.View2 getView() {
    return this.view;
  }
}
