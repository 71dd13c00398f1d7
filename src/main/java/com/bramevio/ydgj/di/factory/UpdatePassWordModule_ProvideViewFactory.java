/*
 * Hands out the UpdatePasswordContract.View2 stored in an UpdatePassWordModule as a Dagger
 * Factory, reading provideView() on each get().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.UpdatePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePassWordModule_ProvideViewFactory implements Factory<UpdatePasswordContract.View2> {
  private final UpdatePassWordModule module;

  public UpdatePassWordModule_ProvideViewFactory(UpdatePassWordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdatePasswordContract.View2 get() {
    // Every call returns the view passed to the module's constructor; a null one throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdatePasswordContract.View2> create(UpdatePassWordModule module) {
    return new UpdatePassWordModule_ProvideViewFactory(module);
  }
}
