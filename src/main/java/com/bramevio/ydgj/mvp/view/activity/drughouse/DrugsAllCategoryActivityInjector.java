package com.bramevio.ydgj.mvp.view.activity.drughouse;

import com.bramevio.ydgj.mvp.drughouse.presenter.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects CategoryPresenter as DrugsAllCategoryActivity's presenter from the given provider.
 */
public final class DrugsAllCategoryActivityInjector implements MembersInjector<DrugsAllCategoryActivity> {
  private final Provider<CategoryPresenter> presenterProvider;

  public DrugsAllCategoryActivityInjector(Provider<CategoryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrugsAllCategoryActivity> create(Provider<CategoryPresenter> presenterProvider) {
    return new DrugsAllCategoryActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrugsAllCategoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
