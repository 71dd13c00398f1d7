/*
 * Holds a single GiftDetailPresenter provider and applies it to each GiftDetailActivity passed to
 * injectMembers().
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.GiftDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands GiftDetailActivity its presenter provider through the common base helper.
 */
public final class GiftDetailActivityMembersInjector implements MembersInjector<GiftDetailActivity> {
  /**
   * Final and set once, so every injected activity receives the same provider object.
   */
  private final Provider<GiftDetailPresenter> providerProvider;

  public GiftDetailActivityMembersInjector(Provider<GiftDetailPresenter> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<GiftDetailActivity> create(Provider<GiftDetailPresenter> providerProvider) {
    return new GiftDetailActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(GiftDetailActivity instance) {
    if (instance == null) {
      // Fails fast on a null activity, before the base helper runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper gets the provider rather than its get() result, which leaves presenter creation
    // to that helper.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
