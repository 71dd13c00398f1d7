/*
 * Used for the help order list screen: the view comes in from the caller, and the model is
 * whatever HelpOrderModel the injector supplies.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.HelpOrderContract;
import com.bramevio.ydgj.mvp.model.statistics.HelpOrderModel;

/**
 * Holds the help order list view from construction and binds HelpOrderModel to the contract model.
 */
public class HelpOrderListModule {
  private HelpOrderContract.View2 view;

  public HelpOrderListModule(HelpOrderContract.View2 view) {
    this.view = view;
  }

  /**
   * Returns the stored view without a check, so a null is caught only by the factory that calls
   * this.
   */
  HelpOrderContract.View2 provideHelpOrderListView() {
    return this.view;
  }

  /**
   * HelpOrderModel must implement HelpOrderContract.Model, because the argument is returned as it
   * is.
   */
  HelpOrderContract.Model provideHelpOrderListModel(HelpOrderModel model) {
    return model;
  }
}
