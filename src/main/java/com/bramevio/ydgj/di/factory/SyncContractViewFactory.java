/*
 * Exposes the MemberContract.MemberView held by a SyncContractModule as a Dagger factory. The
 * module's getView() is read on each provide() or get(), and nothing is read at construction.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by SyncContractModule; every call gives the same instance.
 */
public final class SyncContractViewFactory implements Factory {
  private final SyncContractModule module;

  public SyncContractViewFactory(SyncContractModule module) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  /**
   * A module built with a null view throws NullPointerException here, on first use.
   */
  public MemberContract.MemberView provide() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Gives the same value as provide(), typed Object because the class implements raw Factory.
    return provide();
  }

  public static Factory<MemberContract.MemberView> create(SyncContractModule module) {
    return new SyncContractViewFactory(module);
  }
}
