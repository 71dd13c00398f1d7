/*
 * Produces PerformanceRankContract.Model on demand. Each get() fetches a PerformanceRankModel from
 * the provider, routes it through PerformanceRankingModule.providePerformanceRankingModel and
 * returns it, so whether calls share an instance depends on the provider's scope.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.PerformanceRankContract;
import com.bramevio.ydgj.mvp.model.statistics.PerformanceRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceRankingModule_ProvidePerformanceRankingModelFactory implements Factory<PerformanceRankContract.Model> {
  private final PerformanceRankingModule module;
  private final Provider<PerformanceRankModel> modelProvider;

  public PerformanceRankingModule_ProvidePerformanceRankingModelFactory(PerformanceRankingModule module, Provider<PerformanceRankModel> modelProvider) {
    assert module != null;
    this.module = module;
    // These asserts run only with JVM assertions enabled; otherwise a null module or provider is
    // stored and fails as a NullPointerException at get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceRankContract.Model get() {
    // The provider is asked before the module method, and a null result is rejected with this
    // message.
    return Preconditions.checkNotNull(
        module.providePerformanceRankingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PerformanceRankContract.Model> create(PerformanceRankingModule module, Provider<PerformanceRankModel> modelProvider) {
    return new PerformanceRankingModule_ProvidePerformanceRankingModelFactory(module, modelProvider);
  }
}
