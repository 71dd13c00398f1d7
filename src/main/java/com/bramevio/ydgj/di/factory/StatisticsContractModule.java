/*
 * Keeps a PageDrugContract.PageDrugView for getView; adaptModel returns a DrugPageModel unchanged,
 * typed as PageDrugContract.PageDrugModel.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.PageDrugContract;
import com.bramevio.ydgj.mvp.model.impl.DrugPageModel;

public class StatisticsContractModule {
  private PageDrugContract.PageDrugView view;

  public StatisticsContractModule(PageDrugContract.PageDrugView view) {
    this.view = view;
  }

  PageDrugContract.PageDrugModel adaptModel(DrugPageModel model) {
    return model;
  }

  PageDrugContract.PageDrugView getView() {
    return this.view;
  }
}
