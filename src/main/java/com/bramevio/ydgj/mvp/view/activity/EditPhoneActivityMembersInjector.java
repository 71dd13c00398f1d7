/*
 * Injects EditPhoneActivity with a ChangePhonePresenter provider; create() and the constructor
 * each yield a fresh injector around the same provider.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands EditPhoneActivity its presenter provider through the common base
 * helper.
 */
public final class EditPhoneActivityMembersInjector implements MembersInjector<EditPhoneActivity> {
  private final Provider<ChangePhonePresenter> providerProvider;

  public EditPhoneActivityMembersInjector(Provider<ChangePhonePresenter> providerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and handed on
    // unnoticed.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<EditPhoneActivity> create(Provider<ChangePhonePresenter> providerProvider) {
    return new EditPhoneActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(EditPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider rather than a presenter taken from it, so the base helper decides when
    // get() is called.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
