/*
 * Adapts a Provider of the concrete MemberJoinModel into a Dagger Factory of the scan screen's
 * contract model, using ScanModule.adaptModel for the type change.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.MemberJoinContract;
import com.bramevio.ydgj.mvp.contract.MemberJoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls a concrete MemberJoinModel from the provider and returns it as
 * MemberJoinContract.MemberJoinModel.
 */
public final class ScanModuleProvideModelFactory implements Factory<MemberJoinContract.MemberJoinModel> {
  private final ScanModule module;
  /**
   * Source of each model; this factory keeps none, so two get() calls share an instance only if
   * this provider returns one.
   */
  private final Provider<MemberJoinModel> provider;

  public ScanModuleProvideModelFactory(ScanModule module, Provider<MemberJoinModel> provider) {
    // Checked only when assertions are enabled; otherwise a null shows up as NullPointerException
    // in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A null result throws NullPointerException instead of reaching the caller.
   */
  @Override
  public MemberJoinContract.MemberJoinModel get() {
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberJoinContract.MemberJoinModel> create(
      ScanModule module, Provider<MemberJoinModel> provider) {
    return new ScanModuleProvideModelFactory(module, provider);
  }
}
