/*
 * Injects FeedbackRecordActivity with a FeedbackPresenter2 provider, along the same path the other
 * activity injectors follow.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.FeedbackPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands FeedbackRecordActivity its presenter provider through the common base
 * helper.
 */
public final class FeedbackRecordActivityMembersInjector implements MembersInjector<FeedbackRecordActivity> {
  /**
   * Set once in the constructor and reused for every activity this injector handles.
   */
  private final Provider<FeedbackPresenter2> providerProvider;

  public FeedbackRecordActivityMembersInjector(Provider<FeedbackPresenter2> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<FeedbackRecordActivity> create(Provider<FeedbackPresenter2> providerProvider) {
    return new FeedbackRecordActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(FeedbackRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider unchanged; nothing here calls get(), so building a
    // FeedbackPresenter2 is left to the base helper.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
