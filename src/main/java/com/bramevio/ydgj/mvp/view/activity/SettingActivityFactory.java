package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.activity.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands SettingActivity its presenter provider through the common base
 * helper.
 */
public final class SettingActivityFactory implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> providerProvider;

  public SettingActivityFactory(Provider<SettingPresenter> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> providerProvider) {  
    return new SettingActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {  
    // A null activity is rejected before anything is set on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, providerProvider);
  }
}
