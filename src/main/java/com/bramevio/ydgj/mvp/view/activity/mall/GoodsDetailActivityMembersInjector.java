/*
 * Dagger members injector for GoodsDetailActivity. It keeps a GoodsExchangePresenter provider from
 * the constructor or create, and injectMembers hands the activity and that provider to the base
 * activity's injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import com.bramevio.ydgj.mvp.presenter.exchange.GoodsExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailActivityMembersInjector implements
    MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsExchangePresenter> presenterProvider;

  public GoodsDetailActivityMembersInjector(Provider<GoodsExchangePresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsExchangePresenter> presenterProvider) {
    return new GoodsDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    // A null activity throws a NullPointerException here, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
