/*
 * Read by NoticeContractViewFactory and NoticeContractModelFactory; the view field is set only by
 * the constructor, and no method changes it.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.NoticeListContract;
import com.bramevio.ydgj.mvp.contract.NoticeListModel;

/**
 * Module of the notice list screen: keeps the NoticeListContract view from construction and
 * binds NoticeListModel to the contract's nested model type.
 */
public class NoticeContractModule {
  private NoticeListContract.NoticeListView view;

  public NoticeContractModule(NoticeListContract.NoticeListView view) {
    this.view = view;
  }

  /**
   * Returns its argument unchanged; only the static type changes.
   */
  NoticeListContract.NoticeListModel adaptModel(NoticeListModel model) {
    return model;
  }

  NoticeListContract.NoticeListView getView() {
    return this.view;
  }
}
