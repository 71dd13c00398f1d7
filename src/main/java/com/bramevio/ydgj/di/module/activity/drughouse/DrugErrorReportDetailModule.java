/*
 * Carries the error-report detail screen's view into the object graph and presents
 * ErrorReportModel as ErrorReportDetailContract's model interface. The module only stores and
 * returns objects; it creates nothing itself.
 */
package com.bramevio.ydgj.di.module.activity.drughouse;

import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportDetailContract;
import com.bramevio.ydgj.mvp.model.drughouse.ErrorReportModel;

/**
 * Keeps the ErrorReportDetailContract view from construction and binds the concrete ErrorReportModel to the contract's
 * model type.
 */
public class DrugErrorReportDetailModule {
  private ErrorReportDetailContract.ErrorReportDetailView view;

  public DrugErrorReportDetailModule(ErrorReportDetailContract.ErrorReportDetailView view) {
    this.view = view;
  }

  /**
   * The parameter is the concrete ErrorReportModel; it is handed back as the contract's model type.
   */
  ErrorReportDetailContract.ErrorReportDetailModel provideModel(ErrorReportModel model) {
    // Returns its argument unchanged, so ErrorReportModel must implement
    // ErrorReportDetailContract.ErrorReportDetailModel for this to compile.
    return model;
  }

  ErrorReportDetailContract.ErrorReportDetailView provideView() {
    // No null check here; a null view is caught by the factory that calls this method.
    return this.view;
  }
}
