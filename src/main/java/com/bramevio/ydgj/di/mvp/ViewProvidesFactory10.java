/*
 * Gives the graph the HotDrugsContract.HotDrugsView stored in ContractModule8 and turns a null
 * view into an immediate error.
 */
package com.bramevio.ydgj.di.mvp;

import com.bramevio.ydgj.mvp.contract.drughouse.HotDrugsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ContractModule8; every call gives the same instance.
 */
public final class ViewProvidesFactory10 implements Factory<HotDrugsContract.HotDrugsView> {
  private final ContractModule8 module;

  public ViewProvidesFactory10(ContractModule8 module) {
    // Checked only when JVM assertions are on; without them a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HotDrugsContract.HotDrugsView get() {
    // ContractModule8 keeps whatever view it was given, so a null from construction surfaces here
    // as NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotDrugsContract.HotDrugsView> create(ContractModule8 module) {
    return new ViewProvidesFactory10(module);
  }
}
