/*
 * Dagger members injector for ConvertResultActivity. It is built with an ExchangePresenter
 * provider, and injectMembers passes the activity and that provider on to the base activity's
 * injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import com.bramevio.ydgj.mvp.presenter.exchange.ExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConvertResultActivityMembersInjector implements
    MembersInjector<ConvertResultActivity> {
  private final Provider<ExchangePresenter> presenterProvider;

  public ConvertResultActivityMembersInjector(Provider<ExchangePresenter> presenterProvider) {
    // This check only runs when Java assertions are switched on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConvertResultActivity> create(
      Provider<ExchangePresenter> presenterProvider) {
    return new ConvertResultActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConvertResultActivity instance) {
    // Passing null throws a NullPointerException, and the provider is not used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
