/*
 * Exposes the MemberJoinContract.MemberJoinView stored in a ScanModule as a Dagger Factory. The
 * constructor and create() only keep the module reference, and the view is read from it on each
 * get().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MemberJoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ScanModule; every call gives the same instance.
 */
public final class ScanModuleProvideViewFactory implements Factory<MemberJoinContract.MemberJoinView> {
  private final ScanModule module;

  public ScanModuleProvideViewFactory(ScanModule module) {
    // With assertions disabled, a null module is accepted here and fails at get().
    assert module != null;
    this.module = module;
  }

  /**
   * A module built with a null view throws NullPointerException here, on first use of the factory.
   */
  @Override
  public MemberJoinContract.MemberJoinView get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberJoinContract.MemberJoinView> create(ScanModule module) {
    return new ScanModuleProvideViewFactory(module);
  }
}
