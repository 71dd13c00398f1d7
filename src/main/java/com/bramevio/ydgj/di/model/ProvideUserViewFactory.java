/*
 * Exposes the ConvertDetailContract.View2 stored in a UserModule as a Factory, so every injection
 * point asking for that view receives whatever UserModule.provideView() returns.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by UserModule.
 */
public final class ProvideUserViewFactory implements Factory<ConvertDetailContract.View2> {
  private final UserModule module;

  public ProvideUserViewFactory(UserModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ConvertDetailContract.View2> create(UserModule module) {
    return new ProvideUserViewFactory(module);
  }

  @Override
  public ConvertDetailContract.View2 get() {
    // A null view fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
