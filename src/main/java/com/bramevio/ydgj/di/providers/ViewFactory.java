/*
 * Supplies the SalesRecordContract.View2 kept by a ViewModule as a Dagger Factory. Each get call
 * reads the module's view and throws NullPointerException with the given message if it is null.
 */
package com.bramevio.ydgj.di.providers;

import com.bramevio.ydgj.mvp.contract.salerecord2.SalesRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ViewFactory implements Factory<SalesRecordContract.View2> {
  private final ViewModule module;

  public ViewFactory(
      ViewModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<SalesRecordContract.View2> create(
      ViewModule module) {
    return new ViewFactory(module);
  }

  @Override
  public SalesRecordContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
