/*
 * Builds a RecommendMembersContract.Model on every get() by taking a value from modelProvider and
 * routing it through the module's provideRecommendMemberModel, with no caching, so whether callers
 * share one model depends on modelProvider alone.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.RecommendMembersContract;
import com.bramevio.ydgj.mvp.model.statistics.RecommendMembersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendMemberModule_ProvideRecommendMemberModelFactory implements Factory<RecommendMembersContract.Model> {
  private final RecommendMemberModule module;
  private final Provider<RecommendMembersModel> modelProvider;

  public RecommendMemberModule_ProvideRecommendMemberModelFactory(RecommendMemberModule module, Provider<RecommendMembersModel> modelProvider) {
    // The asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored silently and fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendMembersContract.Model get() {
    // A null result throws NullPointerException carrying this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideRecommendMemberModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendMembersContract.Model> create(RecommendMemberModule module, Provider<RecommendMembersModel> modelProvider) {
    return new RecommendMemberModule_ProvideRecommendMemberModelFactory(module, modelProvider);
  }
}
