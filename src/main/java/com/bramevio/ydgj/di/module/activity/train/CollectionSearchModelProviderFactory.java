/*
 * Wraps a CollectionSearchModule and a TrainCollectionModel provider so that each get() performs a
 * fresh lookup of the model, checked for null.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainCollectionContract;
import com.bramevio.ydgj.mvp.model.factory.TrainCollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TrainCollectionContract.Model by passing the TrainCollectionModel from the provider through
 * CollectionSearchModule.provideModel; nothing is cached here.
 */
public final class CollectionSearchModelProviderFactory implements Factory<TrainCollectionContract.Model> {
  private final CollectionSearchModule module;

  /**
   * Queried once per get(), so scoping or reuse of the model is decided by this provider.
   */
  private final Provider<TrainCollectionModel> modelProvider;

  public CollectionSearchModelProviderFactory(CollectionSearchModule module, Provider<TrainCollectionModel> modelProvider) {
    // Only enforced when assertions are enabled; with them off, a null slips through and the first
    // get() throws.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrainCollectionContract.Model get() {
    // Example: a provider returning null gives null from provideModel, which becomes a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainCollectionContract.Model> create(CollectionSearchModule module, Provider<TrainCollectionModel> modelProvider) {
    return new CollectionSearchModelProviderFactory(module, modelProvider);
  }
}
