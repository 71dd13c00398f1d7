package com.bramevio.ydgj.mvp.view.activity.drughouse;

import com.bramevio.ydgj.mvp.drughouse.presenter.HotDrugsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects HotDrugsPresenter as DrugHouseActivity's presenter from the given provider.
 */
public final class DrugHouseActivityInjector implements MembersInjector<DrugHouseActivity> {
  private final Provider<HotDrugsPresenter> presenterProvider;

  public DrugHouseActivityInjector(Provider<HotDrugsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrugHouseActivity> create(Provider<HotDrugsPresenter> presenterProvider) {
    return new DrugHouseActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrugHouseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
