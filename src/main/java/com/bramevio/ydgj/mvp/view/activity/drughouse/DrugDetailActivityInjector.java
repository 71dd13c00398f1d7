package com.bramevio.ydgj.mvp.view.activity.drughouse;

import com.bramevio.ydgj.mvp.drughouse.presenter.DrugDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects DrugDetailPresenter as DrugDetailActivity's presenter from the given provider.
 */
public final class DrugDetailActivityInjector implements MembersInjector<DrugDetailActivity> {
  private final Provider<DrugDetailPresenter> presenterProvider;

  public DrugDetailActivityInjector(Provider<DrugDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrugDetailActivity> create(Provider<DrugDetailPresenter> presenterProvider) {
    return new DrugDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrugDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
