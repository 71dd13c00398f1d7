/*
 * Keeps the recommend-members view passed in by its creator and exposes it, together with whatever
 * RecommendMembersModel it is handed, through two package-private methods that the factories in
 * this package call.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.RecommendMembersContract;
import com.bramevio.ydgj.mvp.model.statistics.RecommendMembersModel;

/**
 * Holds the recommended members view from construction and binds RecommendMembersModel to the contract model.
 */
public class RecommendMemberModule {
  private RecommendMembersContract.View2 view;

  public RecommendMemberModule(RecommendMembersContract.View2 view) {
    this.view = view;
  }

  RecommendMembersContract.View2 provideRecommendMemberView() {
    return this.view;
  }

  RecommendMembersContract.Model provideRecommendMemberModel(RecommendMembersModel model) {
    return model;
  }
}
