/*
 * Reads the view out of a CollectionSearchModule on every get(); provideView returns the field
 * itself, so all callers share one instance.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in CollectionSearchModule when it was constructed.
 */
public final class CollectionSearchViewProviderFactory implements Factory<TrainCollectionContract.View2> {
  private final CollectionSearchModule module;

  public CollectionSearchViewProviderFactory(CollectionSearchModule module) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TrainCollectionContract.View2 get() {
    // Rejects a null view with NullPointerException and this message instead of returning it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainCollectionContract.View2> create(CollectionSearchModule module) {
    return new CollectionSearchViewProviderFactory(module);
  }
}
