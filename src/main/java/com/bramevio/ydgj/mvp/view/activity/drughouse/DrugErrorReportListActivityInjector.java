package com.bramevio.ydgj.mvp.view.activity.drughouse;

import com.bramevio.ydgj.mvp.drughouse.presenter.ErrorReportListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ErrorReportListPresenter as DrugErrorReportListActivity's presenter from the given provider.
 */
public final class DrugErrorReportListActivityInjector implements MembersInjector<DrugErrorReportListActivity> {
  private final Provider<ErrorReportListPresenter> presenterProvider;

  public DrugErrorReportListActivityInjector(Provider<ErrorReportListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrugErrorReportListActivity> create(Provider<ErrorReportListPresenter> presenterProvider) {
    return new DrugErrorReportListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrugErrorReportListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
