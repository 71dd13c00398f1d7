package com.bramevio.ydgj.mvp.view.activity.drughouse;

import com.bramevio.ydgj.mvp.drughouse.presenter.ErrorReportDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ErrorReportDetailPresenter as DrugErrorReportDetailActivity's presenter from the given provider.
 */
public final class DrugErrorReportDetailActivityInjector implements MembersInjector<DrugErrorReportDetailActivity> {
  private final Provider<ErrorReportDetailPresenter> presenterProvider;

  public DrugErrorReportDetailActivityInjector(Provider<ErrorReportDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrugErrorReportDetailActivity> create(Provider<ErrorReportDetailPresenter> presenterProvider) {
    return new DrugErrorReportDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrugErrorReportDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
