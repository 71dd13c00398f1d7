/*
 * Supplies FeedbackActivity with its FeedbackPresenter provider and keeps no state beyond that
 * provider.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands FeedbackActivity its presenter provider through the common base
 * helper.
 */
public final class FeedbackActivityMembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> providerProvider;

  public FeedbackActivityMembersInjector(Provider<FeedbackPresenter> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<FeedbackPresenter> providerProvider) {
    return new FeedbackActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null activity ends in a NullPointerException here, so the helper is never reached with
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The only injection step; this class sets no other members on the activity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
