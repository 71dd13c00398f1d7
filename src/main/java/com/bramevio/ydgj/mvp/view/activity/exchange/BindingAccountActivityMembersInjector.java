/*
 * Supplies an ExchangeRecordPresenter provider to a BindingAccountActivity through Dagger's
 * MembersInjector contract. create only wraps the provider, and injectMembers delegates to the
 * base-activity injector, which fills the presenter field.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import com.bramevio.ydgj.mvp.exchange2.ExchangeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingAccountActivityMembersInjector implements MembersInjector<BindingAccountActivity> {
  private final Provider<ExchangeRecordPresenter> presenterProvider;

  public BindingAccountActivityMembersInjector(Provider<ExchangeRecordPresenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindingAccountActivity> create(Provider<ExchangeRecordPresenter> presenterProvider) {  
      return new BindingAccountActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindingAccountActivity instance) {  
    // A null activity throws before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
