/*
 * Hands out the LoginContract.View2 stored in a SplashModule as a Dagger Factory, reading
 * provideView() on every get().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModuleProvideViewFactory implements Factory<LoginContract.View2> {
  private final SplashModule module;

  public SplashModuleProvideViewFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.View2 get() {
    // Always returns the view the module was built with; a null one throws NullPointerException on
    // this call.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View2> create(SplashModule module) {
    return new SplashModuleProvideViewFactory(module);
  }
}
