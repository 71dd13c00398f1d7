/*
 * Injects an ExchangeDetailPresenter provider into an ExchangeDetailActivity via Dagger's
 * MembersInjector contract. create builds the injector from the provider, and injectMembers hands
 * that provider to the base-activity injector, which writes the presenter field.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import com.bramevio.ydgj.mvp.exchange2.ExchangeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeDetailActivityMembersInjector implements MembersInjector<ExchangeDetailActivity> {
  private final Provider<ExchangeDetailPresenter> presenterProvider;

  public ExchangeDetailActivityMembersInjector(Provider<ExchangeDetailPresenter> presenterProvider) {  
    // This null check is enforced only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeDetailActivity> create(Provider<ExchangeDetailPresenter> presenterProvider) {  
      return new ExchangeDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeDetailActivity instance) {  
    // Fails fast on a null target before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
