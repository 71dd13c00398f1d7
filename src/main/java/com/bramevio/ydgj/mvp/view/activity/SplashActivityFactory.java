package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SplashActivity's presenter provider, which the splash needs for version checks and
 * login.
 */
public final class SplashActivityFactory implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> providerProvider;

  public SplashActivityFactory(Provider<SplashPresenter> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> providerProvider) {  
    return new SplashActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {  
    // A null instance throws here instead of failing later inside the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
