/*
 * Supplies a WithdrawPresenter provider to an AccountRealNameActivity using Dagger's
 * MembersInjector contract. create wraps the provider, and injectMembers passes it to the shared
 * base-activity injector, which sets the presenter field.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import com.bramevio.ydgj.mvp.exchange2.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRealNameActivityMembersInjector implements MembersInjector<AccountRealNameActivity> {
  /**
   * The presenter is not fetched from the provider here; the base-activity injector receives the
   * provider unchanged.
   */
  private final Provider<WithdrawPresenter> presenterProvider;

  public AccountRealNameActivityMembersInjector(Provider<WithdrawPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountRealNameActivity> create(Provider<WithdrawPresenter> presenterProvider) {  
      return new AccountRealNameActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountRealNameActivity instance) {  
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
