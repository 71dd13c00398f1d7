/*
 * Read by WModuleProvideAFactory through adaptModel() and by WModuleProvideBFactory through
 * getView() on each provide() call; the view is set only in the constructor.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.OrderListContract;
import com.bramevio.ydgj.mvp.contract.OrderListModel;

/**
 * Keeps the OrderListContract view from construction and binds OrderListModel to the contract's
 * nested model type. Used by the order search screen.
 */
public class WModuleHolder {
  private OrderListContract.OrderListView view;

  public WModuleHolder(OrderListContract.OrderListView view) {
    this.view = view;
  }

  /**
   * The parameter is the top-level OrderListModel; the return type is the nested
   * OrderListContract.OrderListModel.
   */
  OrderListContract.OrderListModel adaptModel(OrderListModel model) {
    // Identity: the same object is returned, typed as the nested contract interface.
    return model;
  }

  /**
   * Returns the constructor's view, which may be null; WModuleProvideBFactory rejects null when it
   * reads it.
   */
  OrderListContract.OrderListView getView() {
    return this.view;
  }
}
