/*
 * Hands out the view stored in a NoticeDetailContractModule as a Dagger Factory; create() and the
 * constructor just keep the module.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.NoticeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeDetailContractViewFactory implements Factory<NoticeDetailContract.NoticeDetailView> {
  private final NoticeDetailContractModule module;

  public NoticeDetailContractViewFactory(NoticeDetailContractModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NoticeDetailContract.NoticeDetailView get() {
    // Reads the module on each call, so every get() gives the constructed view; a null view throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeDetailContract.NoticeDetailView> create(NoticeDetailContractModule module) {
    return new NoticeDetailContractViewFactory(module);
  }
}
