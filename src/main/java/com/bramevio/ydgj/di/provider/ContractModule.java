/*
 * Stores the VerifyCodeContract.View2 given at construction for getView; adaptModel returns a
 * VerifyCodeModel unchanged as VerifyCodeContract.Model.
 */
package com.bramevio.ydgj.di.provider;

import com.bramevio.ydgj.mvp.contract.VerifyCodeContract;
import com.bramevio.ydgj.mvp.model.impl.VerifyCodeModel;

public class ContractModule {
  private VerifyCodeContract.View2 view;

  public ContractModule(VerifyCodeContract.View2 view) {
    this.view = view;
  }

  VerifyCodeContract.Model adaptModel(VerifyCodeModel model) {
    return model;
  }

  VerifyCodeContract.View2 getView() {
    return this.view;
  }
}
