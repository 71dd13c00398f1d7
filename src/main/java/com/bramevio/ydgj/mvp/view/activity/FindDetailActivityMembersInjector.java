/*
 * Gives FindDetailActivity its FindDetailPresenter provider by way of the base-activity helper;
 * the provider is its only state.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.find.FindDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands FindDetailActivity its presenter provider through the common base
 * helper.
 */
public final class FindDetailActivityMembersInjector implements MembersInjector<FindDetailActivity> {
  private final Provider<FindDetailPresenter> providerProvider;

  public FindDetailActivityMembersInjector(Provider<FindDetailPresenter> providerProvider) {
    // When assertions are off, a null provider passes this line and is stored as it is.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<FindDetailActivity> create(Provider<FindDetailPresenter> providerProvider) {
    return new FindDetailActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(FindDetailActivity instance) {
    if (instance == null) {
      // Guards against a null activity before any injection, with a message that names the cause.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
