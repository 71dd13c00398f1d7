/*
 * Dagger members injector for ConvertActivity. It is built from a GoodsConvertPresenter provider,
 * either directly or through create, and injectMembers passes the activity and that provider to
 * the base activity's injectMPresenter, so the activity's presenter comes from this provider.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import com.bramevio.ydgj.mvp.presenter.exchange.GoodsConvertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConvertActivityMembersInjector implements
    MembersInjector<ConvertActivity> {
  private final Provider<GoodsConvertPresenter> presenterProvider;

  public ConvertActivityMembersInjector(Provider<GoodsConvertPresenter> presenterProvider) {
    // The null check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConvertActivity> create(
      Provider<GoodsConvertPresenter> presenterProvider) {
    return new ConvertActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConvertActivity instance) {
    // A null activity fails with a NullPointerException before the provider is passed anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
