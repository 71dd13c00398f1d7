/*
 * Holds the hot drugs view and widens a HotDrugsModel to the contract's model type;
 * ContractProvidesFactory9 and ViewProvidesFactory10 call these package-private methods.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.HotDrugsContract;
import com.bramevio.ydgj.mvp.model.drughouse.HotDrugsModel;

/**
 * Keeps the HotDrugsContract view from construction and binds the concrete HotDrugsModel to the contract's
 * model type.
 */
public class ContractModule8 {
  private HotDrugsContract.HotDrugsView view;

  public ContractModule8(HotDrugsContract.HotDrugsView view) {
    this.view = view;
  }

  /**
   * The parameter is the concrete HotDrugsModel; it is handed back as the contract's model type.
   */
  HotDrugsContract.HotDrugsModel provideModel(HotDrugsModel model) {
    return model;
  }

  /**
   * Returns the stored view unchecked; ViewProvidesFactory10 is where a null view becomes an
   * error.
   */
  HotDrugsContract.HotDrugsView provideView() {
    return this.view;
  }
}
