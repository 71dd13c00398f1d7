/*
 * Supplies MainDrugSearchActivity with a DrugListPresenter. The provider given to the constructor
 * or create() is stored, and injectMembers passes it to the shared base-activity helper.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.DrugListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects DrugListPresenter as MainDrugSearchActivity's presenter from the given provider.
 */
public final class MainDrugSearchActivityMembersInjector implements MembersInjector<MainDrugSearchActivity> {
  private final Provider<DrugListPresenter> presenterProvider;

  public MainDrugSearchActivityMembersInjector(Provider<DrugListPresenter> presenterProvider) {
    // This is enforced only when assertions are on; otherwise a null provider slips through
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainDrugSearchActivity> create(Provider<DrugListPresenter> presenterProvider) {
    return new MainDrugSearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainDrugSearchActivity instance) {
    // Injecting into null is an error, reported before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed unopened; the helper decides when to obtain the presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
