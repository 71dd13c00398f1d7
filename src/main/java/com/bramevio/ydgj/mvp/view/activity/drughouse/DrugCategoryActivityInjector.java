package com.bramevio.ydgj.mvp.view.activity.drughouse;

import com.bramevio.ydgj.mvp.drughouse.presenter.SearchDrugPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SearchDrugPresenter as DrugCategoryActivity's presenter from the given provider.
 */
public final class DrugCategoryActivityInjector implements MembersInjector<DrugCategoryActivity> {
  private final Provider<SearchDrugPresenter> presenterProvider;

  public DrugCategoryActivityInjector(Provider<SearchDrugPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrugCategoryActivity> create(Provider<SearchDrugPresenter> presenterProvider) {
    return new DrugCategoryActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrugCategoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
