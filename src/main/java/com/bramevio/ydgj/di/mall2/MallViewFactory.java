/*
 * Dagger factory that hands back MallModule's stored view on every get(). It throws
 * NullPointerException when that view is null.
 */
package com.bramevio.ydgj.di.mall2;

import com.bramevio.ydgj.mvp.contract.prizerecord.PrizeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallViewFactory implements Factory<PrizeRecordContract.View2> {
  private final MallModule module;

  public MallViewFactory(MallModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<PrizeRecordContract.View2> create(MallModule module) {
    return new MallViewFactory(module);
  }

  @Override
  public PrizeRecordContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
