/*
 * Returns, on each get(), the single view instance the RecommendMemberModule was constructed with,
 * so every consumer receives the same object.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.RecommendMembersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendMemberModule_ProvideRecommendMemberViewFactory implements Factory<RecommendMembersContract.View2> {
  private final RecommendMemberModule module;

  public RecommendMemberModule_ProvideRecommendMemberViewFactory(RecommendMemberModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecommendMembersContract.View2 get() {
    // If the module was built with a null view, each call throws NullPointerException with this
    // message rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideRecommendMemberView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendMembersContract.View2> create(RecommendMemberModule module) {
    return new RecommendMemberModule_ProvideRecommendMemberViewFactory(module);
  }
}
