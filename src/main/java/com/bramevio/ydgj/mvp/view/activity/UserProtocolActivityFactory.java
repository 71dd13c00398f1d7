/*
 * Injects UserProtocolActivity's presenter from a stored Provider of PlaceholderPresenter2: create
 * returns a new factory around it, and injectMembers passes the provider with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.PlaceholderPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProtocolActivityFactory implements MembersInjector<UserProtocolActivity> {
  private final Provider<PlaceholderPresenter2> providerProvider;

  public UserProtocolActivityFactory(Provider<PlaceholderPresenter2> providerProvider) {  
    // The null check runs only when Java assertions are enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<UserProtocolActivity> create(Provider<PlaceholderPresenter2> providerProvider) {  
    return new UserProtocolActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(UserProtocolActivity instance) {  
    // A null activity is rejected with a NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
