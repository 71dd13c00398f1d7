/*
 * Carries the drug detail screen's view into the object graph and narrows DrugDetailModel to the
 * contract's DrugDetailModel interface. The two types share a simple name, so the concrete class
 * is imported while the interface is always qualified by DrugDetailContract.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.DrugDetailContract;
import com.bramevio.ydgj.mvp.model.drughouse.DrugDetailModel;

/**
 * Keeps the DrugDetailContract view from construction and binds the concrete DrugDetailModel to the contract's
 * model type.
 */
public class DrugDetailModule {
  private DrugDetailContract.DrugDetailView view;

  public DrugDetailModule(DrugDetailContract.DrugDetailView view) {
    this.view = view;
  }

  /**
   * The parameter is the concrete DrugDetailModel; it is handed back as the contract's model type.
   */
  DrugDetailContract.DrugDetailModel provideModel(DrugDetailModel model) {
    return model;
  }

  DrugDetailContract.DrugDetailView provideView() {
    // Returns the constructor argument as it is, without any check here, so a null view fails only
    // in the factory that calls this method.
    return this.view;
  }
}
