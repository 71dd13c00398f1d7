/*
 * Supplies the notice detail screen's contract model: each get() takes a NoticeDetailModel from
 * the provider, converts its type through NoticeDetailContractModule.adaptModel and rejects null.
 */
package com.bramevio.ydgj.di.factory;

import com.bramevio.ydgj.mvp.contract.NoticeDetailContract;
import com.bramevio.ydgj.mvp.contract.NoticeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeDetailContractModelFactory implements Factory<NoticeDetailContract.NoticeDetailModel> {
  private final NoticeDetailContractModule module;
  private final Provider<NoticeDetailModel> provider;

  public NoticeDetailContractModelFactory(NoticeDetailContractModule module, Provider<NoticeDetailModel> provider) {
    // Both arguments must be non-null; the asserts check this only when assertions are enabled,
    // and otherwise a null fails later in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public NoticeDetailContract.NoticeDetailModel get() {
    // No instance is held here, so sharing depends on the provider.
    return Preconditions.checkNotNull(
        module.adaptModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeDetailContract.NoticeDetailModel> create(NoticeDetailContractModule module, Provider<NoticeDetailModel> provider) {
    return new NoticeDetailContractModelFactory(module, provider);
  }
}
