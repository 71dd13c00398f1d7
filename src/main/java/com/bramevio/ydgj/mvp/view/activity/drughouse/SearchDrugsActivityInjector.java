/*
 * Supplies the Dagger injector that gives SearchDrugsActivity its presenter. A provider is taken
 * once, through the constructor or create, and injectMembers passes the activity and that provider
 * to the base activity's presenter-injection helper.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import com.bramevio.ydgj.mvp.drughouse.presenter.SearchDrugPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SearchDrugPresenter2 as SearchDrugsActivity's presenter from the given provider.
 */
public final class SearchDrugsActivityInjector implements MembersInjector<SearchDrugsActivity> {
  private final Provider<SearchDrugPresenter2> presenterProvider;

  public SearchDrugsActivityInjector(Provider<SearchDrugPresenter2> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDrugsActivity> create(Provider<SearchDrugPresenter2> presenterProvider) {
    return new SearchDrugsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchDrugsActivity instance) {
    // A null activity is refused here with a NullPointerException, before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
