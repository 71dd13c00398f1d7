/*
 * Dagger members injector for ConvertibleGoodsActivity. It stores a GoodsListPresenter provider
 * from the constructor or create, and on injectMembers it hands the activity and that provider to
 * the base activity's injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import com.bramevio.ydgj.mvp.presenter.exchange.GoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConvertibleGoodsActivityMembersInjector implements
    MembersInjector<ConvertibleGoodsActivity> {
  private final Provider<GoodsListPresenter> presenterProvider;

  public ConvertibleGoodsActivityMembersInjector(Provider<GoodsListPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConvertibleGoodsActivity> create(
      Provider<GoodsListPresenter> presenterProvider) {
    return new ConvertibleGoodsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConvertibleGoodsActivity instance) {
    // A null activity stops here with a NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
