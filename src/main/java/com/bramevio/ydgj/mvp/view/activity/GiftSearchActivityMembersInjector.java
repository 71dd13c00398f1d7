/*
 * Applies one GiftListPresenter provider to each GiftSearchActivity it is given; the presenter
 * type is the list presenter, not a search-specific one.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.GiftListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands GiftSearchActivity its presenter provider through the common base helper.
 */
public final class GiftSearchActivityMembersInjector implements MembersInjector<GiftSearchActivity> {
  private final Provider<GiftListPresenter> providerProvider;

  /**
   * Accepts null only when assertions are disabled; with them enabled, a null provider fails here.
   */
  public GiftSearchActivityMembersInjector(Provider<GiftListPresenter> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<GiftSearchActivity> create(Provider<GiftListPresenter> providerProvider) {
    return new GiftSearchActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(GiftSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The only step after the null check; the provider itself is what the helper receives.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
