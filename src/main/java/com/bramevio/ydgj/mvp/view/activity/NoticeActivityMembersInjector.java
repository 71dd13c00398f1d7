/*
 * Supplies NoticeActivity with a NoticeListPresenter by storing the given provider and forwarding
 * it to the shared base-activity helper on each injectMembers call.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.NoticeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands NoticeActivity its presenter provider through the common base
 * helper.
 */
public final class NoticeActivityMembersInjector implements MembersInjector<NoticeActivity> {
  /**
   * Despite its name, this holds the provider of NoticeListPresenter; no provider of providers is
   * involved.
   */
  private final Provider<NoticeListPresenter> providerProvider;

  public NoticeActivityMembersInjector(Provider<NoticeListPresenter> providerProvider) {
    // This is checked only with assertions enabled; a null provider otherwise passes.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<NoticeActivity> create(Provider<NoticeListPresenter> providerProvider) {
    return new NoticeActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    // Null input fails fast with a message instead of inside the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
