/*
 * Fills in AccountManagementActivity's presenter: a Provider of AvatarPresenter is stored once
 * through create or the constructor, then injectMembers passes it and the target activity to
 * BaseActivity_MembersInjector.injectMPresenter, which all these activity factories share.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.AvatarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagementActivityFactory implements MembersInjector<AccountManagementActivity> {
  private final Provider<AvatarPresenter> providerProvider;

  public AccountManagementActivityFactory(Provider<AvatarPresenter> providerProvider) {  
    // Checked only when Java assertions are enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AccountManagementActivity> create(Provider<AvatarPresenter> providerProvider) {  
    return new AccountManagementActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(AccountManagementActivity instance) {  
    // A null target throws a NullPointerException before the presenter is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
