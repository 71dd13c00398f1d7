/*
 * Read by NoticeDetailContractViewFactory and NoticeDetailContractModelFactory; the view is set
 * once in the constructor and no method reassigns it.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.NoticeDetailContract;
import com.bramevio.ydgj.mvp.contract.NoticeDetailModel;

/**
 * Module of the notice detail screen: keeps the NoticeDetailContract view from construction and
 * binds NoticeDetailModel to the contract's nested model type.
 */
public class NoticeDetailContractModule {
  private NoticeDetailContract.NoticeDetailView view;

  public NoticeDetailContractModule(NoticeDetailContract.NoticeDetailView view) {
    this.view = view;
  }

  /**
   * Identity mapping: the same object comes back, typed as the nested contract interface.
   */
  NoticeDetailContract.NoticeDetailModel adaptModel(NoticeDetailModel model) {
    return model;
  }

  NoticeDetailContract.NoticeDetailView getView() {
    return this.view;
  }
}
