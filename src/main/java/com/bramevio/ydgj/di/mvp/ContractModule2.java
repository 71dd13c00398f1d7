/*
 * Holds the drug search view and widens a SearchModel to DrugSearchContract.DrugSearchModel;
 * ContractProvidesFactory3 calls provideModel from the same package.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchContract;
import com.bramevio.ydgj.mvp.model.drughouse.SearchModel;

/**
 * Keeps the DrugSearchContract view from construction and binds the concrete SearchModel to the contract's
 * model type.
 */
public class ContractModule2 {
  private DrugSearchContract.DrugSearchView view;

  public ContractModule2(DrugSearchContract.DrugSearchView view) {
    this.view = view;
  }

  /**
   * The parameter is the concrete SearchModel; it is handed back as the contract's model type.
   */
  DrugSearchContract.DrugSearchModel provideModel(SearchModel model) {
    return model;
  }

  /**
   * Returns the view passed to the constructor with no null check of its own.
   */
  DrugSearchContract.DrugSearchView provideView() {
    return this.view;
  }
}
