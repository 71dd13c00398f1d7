/*
 * Injects FindPwdActivity with a ResetPwdPresenter provider through the shared base helper and
 * holds nothing else.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.ResetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands FindPwdActivity its presenter provider through the common base
 * helper.
 */
public final class FindPwdActivityMembersInjector implements MembersInjector<FindPwdActivity> {
  private final Provider<ResetPwdPresenter> providerProvider;

  public FindPwdActivityMembersInjector(Provider<ResetPwdPresenter> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<FindPwdActivity> create(Provider<ResetPwdPresenter> providerProvider) {
    // Static entry point that wraps the provider in a new injector each time it is called.
    return new FindPwdActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(FindPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider untouched; the activity gets no other member from this class.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
