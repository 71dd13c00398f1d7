/*
 * Holds the drug search list view and widens a SearchDrugModel to the contract model type;
 * ContractProvidesFactory and ViewProvidesFactory2 reach these package-private methods from the
 * same package.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchListContract;
import com.bramevio.ydgj.mvp.model.drughouse.SearchDrugModel;

/**
 * Keeps the DrugSearchListContract view from construction and binds the concrete SearchDrugModel to the contract's
 * model type.
 */
public class ContractModule {
  private DrugSearchListContract.DrugSearchListView view;

  public ContractModule(DrugSearchListContract.DrugSearchListView view) {
    this.view = view;
  }

  /**
   * The parameter is the concrete SearchDrugModel; it is handed back as the contract's model type.
   */
  DrugSearchListContract.DrugSearchListModel provideModel(SearchDrugModel model) {
    return model;
  }

  /**
   * Returns the construction-time view unchecked; a null view is rejected later by
   * ViewProvidesFactory2, not here.
   */
  DrugSearchListContract.DrugSearchListView provideView() {
    return this.view;
  }
}
