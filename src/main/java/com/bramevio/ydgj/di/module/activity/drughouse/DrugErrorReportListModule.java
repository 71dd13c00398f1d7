/*
 * Carries the error-report list screen's view into the object graph and presents ErrorReportModel2
 * as ErrorReportListContract's model interface. The module stores and returns objects but builds
 * none.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportListContract;
import com.bramevio.ydgj.mvp.model.drughouse.ErrorReportModel2;

/**
 * Keeps the ErrorReportListContract view from construction and binds the concrete ErrorReportModel2 to the contract's
 * model type.
 */
public class DrugErrorReportListModule {
  private ErrorReportListContract.ErrorReportListView view;

  public DrugErrorReportListModule(ErrorReportListContract.ErrorReportListView view) {
    this.view = view;
  }

  /**
   * The parameter is the concrete ErrorReportModel2; it is handed back as the contract's model type.
   */
  ErrorReportListContract.ErrorReportListModel provideModel(ErrorReportModel2 model) {
    // Returns its argument as it is, so ErrorReportModel2 must implement
    // ErrorReportListContract.ErrorReportListModel for this to compile.
    return model;
  }

  ErrorReportListContract.ErrorReportListView provideView() {
    // The stored view is returned without a check; a null is caught by the calling factory.
    return this.view;
  }
}
