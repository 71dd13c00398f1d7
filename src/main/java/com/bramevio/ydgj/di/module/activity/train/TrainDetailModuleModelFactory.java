/*
 * Links a TrainDetailModule and a TrainDetailModel provider; each get() fetches the model again,
 * routes it through provideModel and checks it for null.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainDetailContract;
import com.bramevio.ydgj.mvp.model.factory.TrainDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrainDetailContract.Model by passing the TrainDetailModel from the provider through
 * TrainDetailModule.provideModel; nothing is cached here.
 */
public final class TrainDetailModuleModelFactory implements Factory<TrainDetailContract.Model> {
  private final TrainDetailModule module;

  /**
   * Queried on every get(); repeated calls share a model only if this provider does.
   */
  private final Provider<TrainDetailModel> modelProvider;

  public TrainDetailModuleModelFactory(TrainDetailModule module, Provider<TrainDetailModel> modelProvider) {
    // Assertions must be enabled for these to reject null.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrainDetailContract.Model get() {
    // Throws NullPointerException with this message when the model is null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainDetailContract.Model> create(TrainDetailModule module, Provider<TrainDetailModel> modelProvider) {
    return new TrainDetailModuleModelFactory(module, modelProvider);
  }
}
