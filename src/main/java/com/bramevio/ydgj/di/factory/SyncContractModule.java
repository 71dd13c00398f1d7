/*
 * Holds a MemberContract.MemberView for getView; adaptModel takes the MemberModel type imported
 * from the contract package and returns it unchanged as MemberContract.MemberModel.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MemberContract;
import com.bramevio.ydgj.mvp.contract.MemberModel;

public class SyncContractModule {
  private MemberContract.MemberView view;

  public SyncContractModule(MemberContract.MemberView view) {
    this.view = view;
  }

  MemberContract.MemberModel adaptModel(MemberModel model) {
    return model;
  }

  MemberContract.MemberView getView() {
    return this.view;
  }
}
