/*
 * Gives an ExchangeCompleteActivity its CashPresenter through Dagger's MembersInjector contract.
 * create wraps the provider, and injectMembers forwards it to the base-activity injector, which
 * sets the presenter field.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import com.bramevio.ydgj.mvp.exchange2.CashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCompleteActivityMembersInjector implements MembersInjector<ExchangeCompleteActivity> {
  /**
   * Holds the provider only; the presenter instance is obtained further down the delegation.
   */
  private final Provider<CashPresenter> presenterProvider;

  public ExchangeCompleteActivityMembersInjector(Provider<CashPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeCompleteActivity> create(Provider<CashPresenter> presenterProvider) {  
      return new ExchangeCompleteActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeCompleteActivity instance) {  
    // A null activity throws here instead of reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
