/*
 * Read by VModuleProvideAFactory, which calls adaptModel(), and by VModuleProvideBFactory, which
 * calls getView(), on each of their provide() calls; the view is set only in the constructor.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.OrderDetailContract;
import com.bramevio.ydgj.mvp.contract.OrderDetailModel;

/**
 * Keeps the OrderDetailContract view from construction and binds OrderDetailModel to the contract's
 * nested model type. Used by the order detail screen.
 */
public class VModuleHolder {
  private OrderDetailContract.OrderDetailView view;

  public VModuleHolder(OrderDetailContract.OrderDetailView view) {
    this.view = view;
  }

  /**
   * The parameter is the top-level OrderDetailModel; the return type is the nested
   * OrderDetailContract.OrderDetailModel.
   */
  OrderDetailContract.OrderDetailModel adaptModel(OrderDetailModel model) {
    // Identity: the same object is returned.
    return model;
  }

  OrderDetailContract.OrderDetailView getView() {
    return this.view;
  }
}
