/*
 * Supplies OrderDetailActivity with an OrderDetailPresenter by keeping the provider given to the
 * constructor or create() and forwarding it to the shared base-activity helper.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects OrderDetailPresenter as OrderDetailActivity's presenter from the given provider.
 */
public final class OrderDetailActivityMembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailActivityMembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    // This is checked only when assertions are enabled; otherwise a null provider is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Injecting into null fails at once with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider goes to the helper unopened; obtaining the presenter is left to it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
