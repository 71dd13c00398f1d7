/*
 * Applies a CloudCoinPresenter provider to each IntegrationActivity, so this activity's presenter
 * type is CloudCoinPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.CloudCoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands IntegrationActivity its presenter provider through the common
 * base helper.
 */
public final class IntegrationActivityMembersInjector implements MembersInjector<IntegrationActivity> {
  /**
   * Stored once from the constructor and never replaced.
   */
  private final Provider<CloudCoinPresenter> providerProvider;

  public IntegrationActivityMembersInjector(Provider<CloudCoinPresenter> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<IntegrationActivity> create(Provider<CloudCoinPresenter> providerProvider) {
    return new IntegrationActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(IntegrationActivity instance) {
    if (instance == null) {
      // A null activity stops here with a NullPointerException, so the helper only ever sees a
      // real instance.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base-activity helper with the provider, not with a built presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
