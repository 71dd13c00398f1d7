/*
 * Dagger members injector for MallActivity. It is built with an ExchangeGoodsPresenter provider,
 * and injectMembers passes the activity and that provider to the base activity's injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import com.bramevio.ydgj.mvp.presenter.exchange.ExchangeGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallActivityMembersInjector implements MembersInjector<MallActivity> {
  private final Provider<ExchangeGoodsPresenter> presenterProvider;

  public MallActivityMembersInjector(Provider<ExchangeGoodsPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MallActivity> create(
      Provider<ExchangeGoodsPresenter> presenterProvider) {
    return new MallActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MallActivity instance) {
    // A null activity throws a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
