/*
 * Gives SettingActivity its presenter member: the factory keeps a Provider of PlaceholderPresenter
 * and, on each injectMembers call, hands it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.PlaceholderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityFactory implements MembersInjector<SettingActivity> {
  private final Provider<PlaceholderPresenter> providerProvider;

  public SettingActivityFactory(Provider<PlaceholderPresenter> providerProvider) {  
    // The null check is active only when Java assertions are enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<PlaceholderPresenter> providerProvider) {  
    return new SettingActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {  
    // A null activity stops injection here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
