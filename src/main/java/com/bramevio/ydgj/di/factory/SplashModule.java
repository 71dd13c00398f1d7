/*
 * Holds the splash screen's LoginContract.View2 from construction and returns an AccountModel,
 * unchanged and typed as LoginContract.Model, for the two Splash factories.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.LoginContract;
import com.bramevio.ydgj.mvp.model.impl.AccountModel;

public class SplashModule {
  private LoginContract.View2 view;

  public SplashModule(LoginContract.View2 view) {
    this.view = view;
  }

  LoginContract.View2 provideView() {
    return this.view;
  }

  LoginContract.Model provideModel(AccountModel model) {
    return model;
  }
}
