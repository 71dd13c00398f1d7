/*
 * Supplies MainDrugActivity with its presenter: the constructor, or create(), keeps a provider of
 * MainPushListPresenter, and injectMembers hands that provider to the shared base-activity helper.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.MainPushListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MainPushListPresenter as MainDrugActivity's presenter from the given provider.
 */
public final class MainDrugActivityMembersInjector implements MembersInjector<MainDrugActivity> {
  private final Provider<MainPushListPresenter> presenterProvider;

  public MainDrugActivityMembersInjector(Provider<MainPushListPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled. Without them a null provider is
    // stored and nothing in this class rejects it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainDrugActivity> create(Provider<MainPushListPresenter> presenterProvider) {
    return new MainDrugActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainDrugActivity instance) {
    // A null activity fails here with an explicit message and never reaches the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider itself, not a presenter taken from it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
