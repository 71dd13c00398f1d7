/*
 * Hands the graph the TrainItemContract.View2 that TrainSearchModule was constructed with and
 * treats a null view as an error.
 */
package com.bramevio.ydgj.di.module.main.train;

import com.bramevio.ydgj.mvp.contract.train.TrainItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in TrainSearchModule when it was constructed.
 */
public final class TrainSearchModule_ProvideViewFactory implements Factory<TrainItemContract.View2> {
  private final TrainSearchModule module;

  public TrainSearchModule_ProvideViewFactory(TrainSearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TrainItemContract.View2 get() {
    // The same stored view comes back on every call; a module built with null throws
    // NullPointerException here rather than at construction.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainItemContract.View2> create(TrainSearchModule module) {
    return new TrainSearchModule_ProvideViewFactory(module);
  }
}
