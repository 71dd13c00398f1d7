/*
 * Holds the basket view and widens a BasketModel to BasketContract.BasketModel;
 * ContractProvidesFactory2 calls provideModel from the same package.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.BasketContract;
import com.bramevio.ydgj.mvp.model.drughouse.BasketModel;

/**
 * Keeps the BasketContract view from construction and binds the concrete BasketModel to the contract's
 * model type.
 */
public class ViewModule {
  private BasketContract.BasketView view;

  public ViewModule(BasketContract.BasketView view) {
    this.view = view;
  }

  /**
   * The parameter is the concrete BasketModel; it is handed back as the contract's model type.
   */
  BasketContract.BasketModel provideModel(BasketModel model) {
    return model;
  }

  /**
   * Returns the constructor's view unchanged, without checking it for null.
   */
  BasketContract.BasketView provideView() {
    return this.view;
  }
}
