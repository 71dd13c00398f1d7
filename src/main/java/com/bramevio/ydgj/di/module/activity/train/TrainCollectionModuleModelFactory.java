/*
 * Combines a TrainCollectionModule with a TrainRecordModel provider so get() yields a
 * TrainRecordContract.Model, re-querying the provider every time.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainRecordContract;
import com.bramevio.ydgj.mvp.model.factory.TrainRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrainRecordContract.Model by passing the TrainRecordModel from the provider through
 * TrainCollectionModule.provideModel; nothing is cached here.
 */
public final class TrainCollectionModuleModelFactory implements Factory<TrainRecordContract.Model> {
  private final TrainCollectionModule module;

  /**
   * Its scope decides whether successive get() calls see one TrainRecordModel or several.
   */
  private final Provider<TrainRecordModel> modelProvider;

  public TrainCollectionModuleModelFactory(TrainCollectionModule module, Provider<TrainRecordModel> modelProvider) {
    // These checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrainRecordContract.Model get() {
    // Example: the provider returns null, provideModel passes null back, and checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainRecordContract.Model> create(TrainCollectionModule module, Provider<TrainRecordModel> modelProvider) {
    return new TrainCollectionModuleModelFactory(module, modelProvider);
  }
}
