/*
 * Dagger members injector for ConvertRecordActivity. It keeps a ConvertRecordPresenter provider
 * from the constructor or create, and on each injectMembers call it passes the activity with that
 * provider to the base activity's injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import com.bramevio.ydgj.mvp.presenter.exchange.ConvertRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConvertRecordActivityMembersInjector implements
    MembersInjector<ConvertRecordActivity> {
  private final Provider<ConvertRecordPresenter> presenterProvider;

  public ConvertRecordActivityMembersInjector(Provider<ConvertRecordPresenter> presenterProvider) {
    // This check only takes effect when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConvertRecordActivity> create(
      Provider<ConvertRecordPresenter> presenterProvider) {
    return new ConvertRecordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConvertRecordActivity instance) {
    // A null activity fails here with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
