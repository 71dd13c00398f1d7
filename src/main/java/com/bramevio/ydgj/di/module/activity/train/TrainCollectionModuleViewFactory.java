/*
 * Returns the TrainRecordContract.View stored in a TrainCollectionModule on every get(), always
 * the same instance.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in TrainCollectionModule when it was constructed.
 */
public final class TrainCollectionModuleViewFactory implements Factory<TrainRecordContract.View> {
  private final TrainCollectionModule module;

  public TrainCollectionModuleViewFactory(TrainCollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TrainRecordContract.View get() {
    // Null is never handed out: a module built with a null view causes NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainRecordContract.View> create(TrainCollectionModule module) {
    return new TrainCollectionModuleViewFactory(module);
  }
}
