/*
 * Supplies NoticeDetailActivity with a NoticeDetailPresenter. The provider from the constructor or
 * create() is stored and forwarded to the shared base-activity helper each time injectMembers
 * runs.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.NoticeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands NoticeDetailActivity its presenter provider through the common base
 * helper.
 */
public final class NoticeDetailActivityMembersInjector implements MembersInjector<NoticeDetailActivity> {
  /**
   * Despite the name, this is the provider of NoticeDetailPresenter itself.
   */
  private final Provider<NoticeDetailPresenter> providerProvider;

  public NoticeDetailActivityMembersInjector(Provider<NoticeDetailPresenter> providerProvider) {
    // This applies only with assertions enabled; otherwise a null provider is stored as given.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<NoticeDetailActivity> create(Provider<NoticeDetailPresenter> providerProvider) {
    return new NoticeDetailActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(NoticeDetailActivity instance) {
    // A null activity is reported with a message rather than passed on to the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
