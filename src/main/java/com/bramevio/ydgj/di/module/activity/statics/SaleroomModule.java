/*
 * Stores the saleroom view it is constructed with and exposes it, plus a SaleroomModel returned
 * unchanged, to the two factories in this package.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.SaleroomContract;
import com.bramevio.ydgj.mvp.model.statistics.SaleroomModel;

/**
 * Holds the sales amount list view from construction and binds SaleroomModel to the contract model.
 */
public class SaleroomModule {
  private SaleroomContract.View2 view;

  public SaleroomModule(SaleroomContract.View2 view) {
    this.view = view;
  }

  SaleroomContract.View2 provideSaleroomView() {
    return this.view;
  }

  /**
   * Identity method: the argument comes back as-is, typed as the contract interface.
   */
  SaleroomContract.Model provideSaleroomModel(SaleroomModel model) {
    return model;
  }
}
