/*
 * Supplies MainDrugDetailActivity with its presenter. A provider of MainPushDetailPresenter is
 * kept at construction, through the constructor or create(), and injectMembers passes it on to the
 * shared base-activity helper.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.MainPushDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MainPushDetailPresenter as MainDrugDetailActivity's presenter from the given provider.
 */
public final class MainDrugDetailActivityMembersInjector implements MembersInjector<MainDrugDetailActivity> {
  private final Provider<MainPushDetailPresenter> presenterProvider;

  public MainDrugDetailActivityMembersInjector(Provider<MainPushDetailPresenter> presenterProvider) {
    // This runs only with Java assertions enabled; without them a null provider is accepted
    // silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainDrugDetailActivity> create(Provider<MainPushDetailPresenter> presenterProvider) {
    return new MainDrugDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainDrugDetailActivity instance) {
    // A null target is refused with a message before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is forwarded as is; this class never calls it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
