/*
 * Supplies the notice list screen's contract model: each get() takes a NoticeListModel from the
 * provider, passes it through NoticeContractModule.adaptModel and refuses a null result.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.NoticeListContract;
import com.bramevio.ydgj.mvp.contract.NoticeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeContractModelFactory implements Factory<NoticeListContract.NoticeListModel> {
  private final NoticeContractModule module;
  private final Provider<NoticeListModel> provider;

  public NoticeContractModelFactory(NoticeContractModule module, Provider<NoticeListModel> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public NoticeListContract.NoticeListModel get() {
    // No instance is kept here, so whether calls share one model depends only on the provider; a
    // null from the provider raises NullPointerException.
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeListContract.NoticeListModel> create(NoticeContractModule module, Provider<NoticeListModel> provider) {
    return new NoticeContractModelFactory(module, provider);
  }
}
