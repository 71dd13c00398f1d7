/*
 * Supplies AboutActivity with its presenter: create or the constructor keeps a Provider of
 * LoginPresenter, and injectMembers later passes that provider with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivityFactory implements MembersInjector<AboutActivity> {
  private final Provider<LoginPresenter> providerProvider;

  public AboutActivityFactory(Provider<LoginPresenter> providerProvider) {  
    // This check runs only when Java assertions are enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<LoginPresenter> providerProvider) {  
    return new AboutActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {  
    // A null activity fails fast with a NullPointerException instead of reaching the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
