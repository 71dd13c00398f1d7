/*
 * Read by ScanModuleProvideViewFactory and ScanModuleProvideModelFactory, which call getView() and
 * adaptModel() on each get(); the view is assigned only in the constructor.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MemberJoinContract;
import com.bramevio.ydgj.mvp.contract.MemberJoinModel;

/**
 * Keeps the scan screen as the MemberJoinContract view from construction and binds the concrete
 * MemberJoinModel to the contract's model type.
 */
public class ScanModule {
  private MemberJoinContract.MemberJoinView view;

  public ScanModule(MemberJoinContract.MemberJoinView view) {
    this.view = view;
  }

  /**
   * The parameter is the concrete MemberJoinModel; the return type is the nested contract
   * interface of the same simple name.
   */
  MemberJoinContract.MemberJoinModel adaptModel(MemberJoinModel model) {
    // Identity: the same object comes back, so no copy or wrapping takes place.
    return model;
  }

  MemberJoinContract.MemberJoinView getView() {
    return this.view;
  }
}
