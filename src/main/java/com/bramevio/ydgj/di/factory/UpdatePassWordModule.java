/*
 * Holds the password screen's UpdatePasswordContract.View2 from construction and returns a
 * SessionModel, unchanged and typed as UpdatePasswordContract.Model, for the UpdatePassWordModule
 * factories.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.UpdatePasswordContract;
import com.bramevio.ydgj.mvp.model.impl.SessionModel;

public class UpdatePassWordModule {
  private UpdatePasswordContract.View2 view;

  public UpdatePassWordModule(UpdatePasswordContract.View2 view) {
    this.view = view;
  }

  UpdatePasswordContract.View2 provideView() {
    return this.view;
  }

  UpdatePasswordContract.Model provideModel(SessionModel model) {
    return model;
  }
}
