/*
 * Supplies LoginContract.Model for the splash screen: each get() pulls an AccountModel from
 * modelProvider, passes it through SplashModule.provideModel and rejects a null result with
 * NullPointerException.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.LoginContract;
import com.bramevio.ydgj.mvp.model.impl.AccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModuleProvideModelFactory implements Factory<LoginContract.Model> {
  private final SplashModule module;
  private final Provider<AccountModel> modelProvider;

  public SplashModuleProvideModelFactory(SplashModule module, Provider<AccountModel> modelProvider) {
    // These preconditions are enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    // Keeps no instance; reuse across calls depends on modelProvider.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(SplashModule module, Provider<AccountModel> modelProvider) {
    return new SplashModuleProvideModelFactory(module, modelProvider);
  }
}
