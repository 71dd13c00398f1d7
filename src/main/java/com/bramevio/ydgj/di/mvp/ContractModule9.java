/*
 * Holds the drug category view and widens a DrugCategoryModel to the contract's model type;
 * ContractProvidesFactory10 and ViewProvidesFactory call these package-private methods from the
 * same package.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugCategoryContract;
import com.bramevio.ydgj.mvp.model.drughouse.DrugCategoryModel;

/**
 * Keeps the DrugCategoryContract view from construction and binds the concrete DrugCategoryModel to the contract's
 * model type.
 */
public class ContractModule9 {
  private DrugCategoryContract.DrugCategoryView view;

  public ContractModule9(DrugCategoryContract.DrugCategoryView view) {
    this.view = view;
  }

  /**
   * The parameter is the concrete DrugCategoryModel; it is handed back as the contract's model type.
   */
  DrugCategoryContract.DrugCategoryModel provideModel(DrugCategoryModel model) {
    return model;
  }

  /**
   * Returns the construction-time view as it was given; a null view is rejected by
   * ViewProvidesFactory, not here.
   */
  DrugCategoryContract.DrugCategoryView provideView() {
    return this.view;
  }
}
