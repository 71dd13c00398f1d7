/*
 * Dagger members injector for EditAddressActivity. It holds a UserAddressPresenter provider, and
 * each injectMembers call passes the activity and that provider to the base activity's
 * injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import com.bramevio.ydgj.mvp.presenter.exchange.UserAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivityMembersInjector implements
    MembersInjector<EditAddressActivity> {
  private final Provider<UserAddressPresenter> presenterProvider;

  public EditAddressActivityMembersInjector(Provider<UserAddressPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<UserAddressPresenter> presenterProvider) {
    return new EditAddressActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    // A null activity is refused with a NullPointerException before anything is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
