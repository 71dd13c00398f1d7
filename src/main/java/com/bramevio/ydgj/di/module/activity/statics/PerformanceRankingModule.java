/*
 * Used for the performance ranking screen: the view is passed in by the caller, and the model is
 * the PerformanceRankModel instance the injector provides.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.PerformanceRankContract;
import com.bramevio.ydgj.mvp.model.statistics.PerformanceRankModel;

/**
 * Holds the performance ranking view from construction and binds PerformanceRankModel to the contract model.
 */
public class PerformanceRankingModule {
  private PerformanceRankContract.View2 view;

  public PerformanceRankingModule(PerformanceRankContract.View2 view) {
    this.view = view;
  }

  /**
   * Returns the stored view unchecked, so a null is caught only by the calling factory.
   */
  PerformanceRankContract.View2 providePerformanceRankingView() {
    return this.view;
  }

  /**
   * Returns its argument as the contract type, so PerformanceRankModel must implement
   * PerformanceRankContract.Model.
   */
  PerformanceRankContract.Model providePerformanceRankingModel(PerformanceRankModel model) {
    return model;
  }
}
