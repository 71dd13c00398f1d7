/*
 * Holds the LotteryContract.View2 given at construction; adaptModel returns a LotteryModel
 * unchanged as LotteryContract.Model.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.LotteryContract;
import com.bramevio.ydgj.mvp.model.impl.LotteryModel;

public class OrderContractModule {
  private LotteryContract.View2 view;

  public OrderContractModule(LotteryContract.View2 view) {
    this.view = view;
  }

  LotteryContract.Model adaptModel(LotteryModel model) {
    return model;
  }

  LotteryContract.View2 getView() {
    return this.view;
  }
}
