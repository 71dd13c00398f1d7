/*
 * Supplies OrderParamActivity with an OrderListPresenter2. The provider passed to the constructor
 * or create() is stored and handed to the shared base-activity helper on injectMembers.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.OrderListPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects OrderListPresenter2 as OrderParamActivity's presenter from the given provider.
 */
public final class OrderParamActivityMembersInjector implements MembersInjector<OrderParamActivity> {
  private final Provider<OrderListPresenter2> presenterProvider;

  public OrderParamActivityMembersInjector(Provider<OrderListPresenter2> presenterProvider) {
    // This is verified only when assertions are on; otherwise a null provider is kept as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderParamActivity> create(Provider<OrderListPresenter2> presenterProvider) {
    return new OrderParamActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderParamActivity instance) {
    // A null activity is refused with a message before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is forwarded unchanged; this class never asks it for a presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
