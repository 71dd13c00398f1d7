/*
 * Exposes, through get(), the one TrainCollectionListContract.View held by a MineCollectionModule;
 * all callers get that same instance.
 */
package com.bramevio.ydgj.di.module.activity.train;

import com.bramevio.ydgj.mvp.contract.train.TrainCollectionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in MineCollectionModule when it was constructed.
 */
public final class MineCollectionModuleViewFactory implements Factory<TrainCollectionListContract.View> {
  private final MineCollectionModule module;

  public MineCollectionModuleViewFactory(MineCollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TrainCollectionListContract.View get() {
    // With a null view stored in the module, every call throws NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainCollectionListContract.View> create(MineCollectionModule module) {
    return new MineCollectionModuleViewFactory(module);
  }
}
