/*
 * Adapts a Provider of MemberModel into a Dagger factory for MemberContract.MemberModel,
 * converting through SyncContractModule.adaptModel on every provide() call.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MemberContract;
import com.bramevio.ydgj.mvp.contract.MemberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a MemberModel from the provider and returns it as
 * MemberContract.MemberModel.
 */
public final class SyncContractModelFactory implements Factory {
  private final SyncContractModule module;
  /**
   * Source of each model; this class keeps none, so reuse across calls depends on this provider
   * alone.
   */
  private final Provider<MemberModel> provider;

  public SyncContractModelFactory(SyncContractModule module, Provider<MemberModel> provider) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A null result throws NullPointerException instead of reaching the caller.
   */
  public MemberContract.MemberModel provide() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Gives the same result as provide(), typed Object because the class implements raw Factory.
    return provide();
  }

  public static Factory<MemberContract.MemberModel> create(
      SyncContractModule module, Provider<MemberModel> provider) {
    return new SyncContractModelFactory(module, provider);
  }
}
