/*
 * Dagger members injector for MineAddressActivity. It keeps a UserAddressPresenter2 provider from
 * the constructor or create, and injectMembers hands the activity and that provider to the base
 * activity's injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import com.bramevio.ydgj.mvp.presenter.exchange.UserAddressPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAddressActivityMembersInjector implements
    MembersInjector<MineAddressActivity> {
  private final Provider<UserAddressPresenter2> presenterProvider;

  public MineAddressActivityMembersInjector(Provider<UserAddressPresenter2> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineAddressActivity> create(
      Provider<UserAddressPresenter2> presenterProvider) {
    return new MineAddressActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineAddressActivity instance) {
    // A null activity is rejected with a NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
