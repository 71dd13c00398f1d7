/*
 * Exposes RepositoryModule.provideView as a Factory. Each get() calls the module again and throws
 * a NullPointerException if it returns null.
 */
package com.bramevio.ydgj.di.model;

import com.bramevio.ydgj.mvp.mall.ConvertOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by RepositoryModule.
 */
public final class ProvideRepositoryViewFactory implements Factory<ConvertOrderContract.View2> {
  private final RepositoryModule module;

  /**
   * Holds the module by reference; no view is read until get() is called, so the module may be
   * filled in before the first request.
   */
  public ProvideRepositoryViewFactory(RepositoryModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ConvertOrderContract.View2> create(RepositoryModule module) {
    return new ProvideRepositoryViewFactory(module);
  }

  @Override
  public ConvertOrderContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
