/*
 * Supplies MemberMessageActivity with an OrderListPresenter. The provider is stored once by the
 * constructor or create(), and injectMembers forwards it to the shared base-activity helper.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects OrderListPresenter as MemberMessageActivity's presenter from the given provider.
 */
public final class MemberMessageActivityMembersInjector implements MembersInjector<MemberMessageActivity> {
  private final Provider<OrderListPresenter> presenterProvider;

  public MemberMessageActivityMembersInjector(Provider<OrderListPresenter> presenterProvider) {
    // This holds only when assertions are enabled; otherwise a null provider is kept without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberMessageActivity> create(Provider<OrderListPresenter> presenterProvider) {
    return new MemberMessageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberMessageActivity instance) {
    // A null activity is rejected before the helper sees the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over unchanged, so the presenter type is fixed by this class's field.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
