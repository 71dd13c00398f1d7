/*
 * Supplies the view stored in a SaleroomModule; every get() returns that same instance.
 */
package com.bramevio.ydgj.di.module.activity.statics;

import com.bramevio.ydgj.mvp.contract.statics.SaleroomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleroomViewProviderFactory implements Factory<SaleroomContract.View2> {
  private final SaleroomModule module;

  public SaleroomViewProviderFactory(SaleroomModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SaleroomContract.View2 get() {
    // A module created with a null view makes this throw NullPointerException with the given
    // message on every call.
    return Preconditions.checkNotNull(
        module.provideSaleroomView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaleroomContract.View2> create(SaleroomModule module) {
    return new SaleroomViewProviderFactory(module);
  }
}
