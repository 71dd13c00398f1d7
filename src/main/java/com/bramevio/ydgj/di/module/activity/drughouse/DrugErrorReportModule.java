/*
 * Carries the error-report submit screen's view into the object graph and presents DrugSubmitModel
 * as ErrorReportSubmitContract's model interface. The module stores and returns objects but builds
 * none.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportSubmitContract;
import com.bramevio.ydgj.mvp.model.drughouse.DrugSubmitModel;

/**
 * Keeps the ErrorReportSubmitContract view from construction and binds the concrete DrugSubmitModel to the contract's
 * model type.
 */
public class DrugErrorReportModule {
  private ErrorReportSubmitContract.ErrorReportSubmitView view;

  public DrugErrorReportModule(ErrorReportSubmitContract.ErrorReportSubmitView view) {
    this.view = view;
  }

  /**
   * The parameter is the concrete DrugSubmitModel; it is handed back as the contract's model type.
   */
  ErrorReportSubmitContract.ErrorReportSubmitModel provideModel(DrugSubmitModel model) {
    // Returns the argument unchanged, so DrugSubmitModel must implement
    // ErrorReportSubmitContract.ErrorReportSubmitModel for this to compile.
    return model;
  }

  ErrorReportSubmitContract.ErrorReportSubmitView provideView() {
    // The stored view is returned without a check; a null is caught by the factory that calls this
    // method.
    return this.view;
  }
}
