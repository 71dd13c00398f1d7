package com.bramevio.ydgj.mvp.view.activity.drughouse;

import com.bramevio.ydgj.mvp.drughouse.presenter.DrugUploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects DrugUploadPresenter as DrugErrorReportActivity's presenter from the given provider.
 */
public final class DrugErrorReportActivityInjector implements MembersInjector<DrugErrorReportActivity> {
  private final Provider<DrugUploadPresenter> presenterProvider;

  public DrugErrorReportActivityInjector(Provider<DrugUploadPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrugErrorReportActivity> create(Provider<DrugUploadPresenter> presenterProvider) {
    return new DrugErrorReportActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrugErrorReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
