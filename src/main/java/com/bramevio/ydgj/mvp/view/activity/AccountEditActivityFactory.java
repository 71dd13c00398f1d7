/*
 * Injects AccountEditActivity's presenter member: the factory holds a Provider of NamePresenter
 * from construction, and each injectMembers call forwards that provider and the activity to the
 * shared BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.NamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEditActivityFactory implements MembersInjector<AccountEditActivity> {
  private final Provider<NamePresenter> providerProvider;

  public AccountEditActivityFactory(Provider<NamePresenter> providerProvider) {  
    // The provider is checked here only when Java assertions are enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AccountEditActivity> create(Provider<NamePresenter> providerProvider) {  
    return new AccountEditActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(AccountEditActivity instance) {  
    // Rejects a null activity before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
