/*
 * Hands out the view stored in a NoticeContractModule as a Dagger Factory, reading it from the
 * module on each get().
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.NoticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeContractViewFactory implements Factory<NoticeListContract.NoticeListView> {
  private final NoticeContractModule module;

  public NoticeContractViewFactory(NoticeContractModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NoticeListContract.NoticeListView get() {
    // Every call returns that same view; a null view fails here, not at construction.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeListContract.NoticeListView> create(NoticeContractModule module) {
    return new NoticeContractViewFactory(module);
  }
}
