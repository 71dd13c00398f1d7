/*
 * Holds the MainContract.View2 given at construction; adaptModel returns an ActivityModel
 * unchanged as MainContract.Model.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MainContract;
import com.bramevio.ydgj.mvp.model.impl.ActivityModel;

public class ScheduleContractModule {
  private MainContract.View2 view;

  public ScheduleContractModule(MainContract.View2 view) {
    this.view = view;
  }

  MainContract.Model adaptModel(ActivityModel model) {
    return model;
  }

  MainContract.View2 getView() {
    return this.view;
  }
}
