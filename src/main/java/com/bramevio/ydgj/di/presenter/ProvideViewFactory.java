/*
 * Supplies FindContract.View2 from the view stored in PresenterModule; each get rereads the
 * module, so it always returns that one stored reference.
 */
package com.bramevio.ydgj.di.presenter;

import com.bramevio.ydgj.mvp.find.FindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<FindContract.View2> {
  private final PresenterModule module;

  public ProvideViewFactory(PresenterModule module) {
    // Active only when assertions are enabled; otherwise a null module fails at get.
    assert module != null;
    this.module = module;
  }

  @Override
  public FindContract.View2 get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindContract.View2> create(PresenterModule module) {
    return new ProvideViewFactory(module);
  }
}
