/*
 * Holds the ShopLoginContract.View2 given at construction and hands it out, and adaptModel returns
 * a LoginModel unchanged, typed as ShopLoginContract.Model.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.ShopLoginContract;
import com.bramevio.ydgj.mvp.model.impl.LoginModel;

public class DetailContractModule {
  private ShopLoginContract.View2 view;

  public DetailContractModule(ShopLoginContract.View2 view) {
    this.view = view;
  }

  ShopLoginContract.Model adaptModel(LoginModel model) {
    return model;
  }

  ShopLoginContract.View2 getView() {
    return this.view;
  }
}
