/*
 * Adapts the package's ViewModule to Dagger's Factory interface so the graph can request a
 * BasketContract.BasketView; get delegates to provideView.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.BasketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ViewModule; every call gives the same instance.
 */
public final class ViewProvidesFactory3 implements Factory<BasketContract.BasketView> {
  private final ViewModule module;

  public ViewProvidesFactory3(ViewModule module) {
    // Checked only when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public BasketContract.BasketView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BasketContract.BasketView> create(ViewModule module) {
    return new ViewProvidesFactory3(module);
  }
}
