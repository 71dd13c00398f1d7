/*
 * Supplies an ExchangeRecordPresenter2 provider to an ExchangeRecordActivity through Dagger's
 * MembersInjector contract. create wraps the provider, and injectMembers forwards it to the shared
 * base-activity injector, which sets the presenter field.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import com.bramevio.ydgj.mvp.exchange2.ExchangeRecordPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordActivityMembersInjector implements MembersInjector<ExchangeRecordActivity> {
  /**
   * The provider is passed unchanged to the base injector and never resolved in this class.
   */
  private final Provider<ExchangeRecordPresenter2> presenterProvider;

  public ExchangeRecordActivityMembersInjector(Provider<ExchangeRecordPresenter2> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeRecordActivity> create(Provider<ExchangeRecordPresenter2> presenterProvider) {  
      return new ExchangeRecordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeRecordActivity instance) {  
    // A null activity is rejected before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
