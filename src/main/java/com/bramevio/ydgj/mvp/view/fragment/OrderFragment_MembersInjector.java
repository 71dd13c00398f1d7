/*
 * Injects an OrderFragment with its OrderPresenter. The Provider captured at construction is
 * forwarded on each injectMembers call to BaseFragment_MembersInjector.injectMPresenter, which
 * sets the presenter field.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bramevio.ydgj.mvp.presenter3.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderPresenter> presenterProvider;

  public OrderFragment_MembersInjector(Provider<OrderPresenter> presenterProvider) {  
    // This check runs only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderFragment> create(Provider<OrderPresenter> presenterProvider) {
    return new OrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // A null fragment throws NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
