/*
 * Holds a CoinStatisticsContract view and exposes CloudCoinStatisticsModel as the contract Model;
 * IntegrationModelFactory calls adaptModel on every get().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.CoinStatisticsContract;
import com.bramevio.ydgj.mvp.model.impl.CloudCoinStatisticsModel;

/**
 * Keeps the CoinStatisticsContract view from construction and binds CloudCoinStatisticsModel to
 * the contract model.
 */
public class IntegrationModule {
  private CoinStatisticsContract.View2 view;

  /**
   * Stored without a null check. getView returns exactly what was passed, null included.
   */
  public IntegrationModule(CoinStatisticsContract.View2 view) {
    this.view = view;
  }

  /**
   * Returns the same object it is given, typed as the contract interface.
   */
  CoinStatisticsContract.Model adaptModel(CloudCoinStatisticsModel model) {
    return model;
  }

  CoinStatisticsContract.View2 getView() {
    return this.view;
  }
}
