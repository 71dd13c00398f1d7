/*
 * Produces TrainItemContract.Model for the graph by asking its provider for a TrainItemModel and
 * passing it through TrainSearchModule.provideModel.
 */
package com.bramevio.ydgj.di.module.main.train;

import com.bramevio.ydgj.mvp.contract.train.TrainItemContract;
import com.bramevio.ydgj.mvp.model.factory.TrainItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrainItemContract.Model by passing the TrainItemModel from the provider through
 * TrainSearchModule.provideModel; nothing is cached here.
 */
public final class TrainSearchModule_ProvideModelFactory implements Factory<TrainItemContract.Model> {
  private final TrainSearchModule module;

  private final Provider<TrainItemModel> modelProvider;

  public TrainSearchModule_ProvideModelFactory(TrainSearchModule module, Provider<TrainItemModel> modelProvider) {
    // Assertions are checked only when the JVM enables them; otherwise a null module or provider
    // is kept and fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrainItemContract.Model get() {
    // A provider whose binding is unscoped can hand out a fresh TrainItemModel on each call; a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the two arguments, so the asserts above apply to it as
   * well.
   */
  public static Factory<TrainItemContract.Model> create(TrainSearchModule module, Provider<TrainItemModel> modelProvider) {
    return new TrainSearchModule_ProvideModelFactory(module, modelProvider);
  }
}
