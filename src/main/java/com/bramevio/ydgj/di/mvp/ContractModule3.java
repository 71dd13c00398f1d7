/*
 * Holds the order state view and widens a CommonModel to OrderStateContract.OrderStateModel;
 * ContractProvidesFactory4 calls provideModel from the same package.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.OrderStateContract;
import com.bramevio.ydgj.mvp.model.drughouse.CommonModel;

/**
 * Keeps the OrderStateContract view from construction and binds the concrete CommonModel to the contract's
 * model type.
 */
public class ContractModule3 {
  private OrderStateContract.OrderStateView view;

  public ContractModule3(OrderStateContract.OrderStateView view) {
    this.view = view;
  }

  /**
   * The parameter is the concrete CommonModel; it is handed back as the contract's model type.
   */
  OrderStateContract.OrderStateModel provideModel(CommonModel model) {
    return model;
  }

  /**
   * Returns the constructor's view as it was given; null is not checked here.
   */
  OrderStateContract.OrderStateView provideView() {
    return this.view;
  }
}
