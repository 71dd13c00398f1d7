/*
 * Adapts PerformanceRankingModule.providePerformanceRankingView() to Dagger's Factory, so the
 * ranking view given to the module's constructor is injected wherever
 * PerformanceRankContract.View2 is requested.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.PerformanceRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceRankingModule_ProvidePerformanceRankingViewFactory implements Factory<PerformanceRankContract.View2> {
  private final PerformanceRankingModule module;

  public PerformanceRankingModule_ProvidePerformanceRankingViewFactory(PerformanceRankingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PerformanceRankContract.View2 get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.providePerformanceRankingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PerformanceRankContract.View2> create(PerformanceRankingModule module) {
    return new PerformanceRankingModule_ProvidePerformanceRankingViewFactory(module);
  }
}
