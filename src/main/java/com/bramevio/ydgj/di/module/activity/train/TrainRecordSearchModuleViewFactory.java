/*
 * Returns, on every get(), the TrainRecordListContract.View2 stored in its
 * TrainRecordSearchModule, always the same object.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainRecordListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in TrainRecordSearchModule when it was constructed.
 */
public final class TrainRecordSearchModuleViewFactory implements Factory<TrainRecordListContract.View2> {
  private final TrainRecordSearchModule module;

  public TrainRecordSearchModuleViewFactory(TrainRecordSearchModule module) {
    // Assertion-only null check.
    assert module != null;
    this.module = module;
  }

  @Override
  public TrainRecordListContract.View2 get() {
    // If the module was given a null view, this throws NullPointerException with this message on
    // each call.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainRecordListContract.View2> create(TrainRecordSearchModule module) {
    return new TrainRecordSearchModuleViewFactory(module);
  }
}
