/*
 * Each get() hands back the TrainDetailContract.View that its TrainDetailModule was constructed
 * with.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in TrainDetailModule when it was constructed.
 */
public final class TrainDetailModuleViewFactory implements Factory<TrainDetailContract.View> {
  private final TrainDetailModule module;

  public TrainDetailModuleViewFactory(TrainDetailModule module) {
    // Null is rejected here only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TrainDetailContract.View get() {
    // A null view in the module turns every call into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainDetailContract.View> create(TrainDetailModule module) {
    return new TrainDetailModuleViewFactory(module);
  }
}
