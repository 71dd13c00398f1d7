/*
 * Injects a CoinExchangePresenter provider into a CoinExchangeActivity under Dagger's
 * MembersInjector contract. create builds the injector from the provider, and injectMembers passes
 * that provider on to the base-activity injector, which assigns the presenter field.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import com.bramevio.ydgj.mvp.exchange2.CoinExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinExchangeActivityMembersInjector implements MembersInjector<CoinExchangeActivity> {
  /**
   * The provider is kept and passed on as is, never resolved in this class.
   */
  private final Provider<CoinExchangePresenter> presenterProvider;

  public CoinExchangeActivityMembersInjector(Provider<CoinExchangePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinExchangeActivity> create(Provider<CoinExchangePresenter> presenterProvider) {  
      return new CoinExchangeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinExchangeActivity instance) {  
    // A null target is rejected with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
