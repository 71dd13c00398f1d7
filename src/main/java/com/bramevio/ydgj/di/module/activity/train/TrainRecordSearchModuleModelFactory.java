/*
 * Wires a TrainRecordSearchModule to a TrainRecordPageModel provider; get() repeats the provider
 * call, the module pass-through and a null check every time.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainRecordListContract;
import com.bramevio.ydgj.mvp.model.factory.TrainRecordPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrainRecordListContract.Model by passing the TrainRecordPageModel from the provider through
 * TrainRecordSearchModule.provideModel; nothing is cached here.
 */
public final class TrainRecordSearchModuleModelFactory implements Factory<TrainRecordListContract.Model> {
  private final TrainRecordSearchModule module;

  /**
   * Called once per get(), so model reuse across calls is decided here, not in this factory.
   */
  private final Provider<TrainRecordPageModel> modelProvider;

  public TrainRecordSearchModuleModelFactory(TrainRecordSearchModule module, Provider<TrainRecordPageModel> modelProvider) {
    // Only checked with assertions enabled; with them off a null argument fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrainRecordListContract.Model get() {
    // A null page model from the provider becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainRecordListContract.Model> create(TrainRecordSearchModule module, Provider<TrainRecordPageModel> modelProvider) {
    return new TrainRecordSearchModuleModelFactory(module, modelProvider);
  }
}
