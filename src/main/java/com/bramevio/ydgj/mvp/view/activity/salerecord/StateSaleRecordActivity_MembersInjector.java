/*
 * Dagger member injector for StateSaleRecordActivity, whose presenter type is
 * SalesRecordEditPresenter2; injectMembers passes the activity and this provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordEditPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateSaleRecordActivity_MembersInjector implements MembersInjector<StateSaleRecordActivity> {
  private final Provider<SalesRecordEditPresenter2> mPresenterProvider;

  public StateSaleRecordActivity_MembersInjector(Provider<SalesRecordEditPresenter2> mPresenterProvider) {
    // An assert, so it only guards against a null provider when the VM runs with assertions
    // enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StateSaleRecordActivity> create(Provider<SalesRecordEditPresenter2> mPresenterProvider) {
    return new StateSaleRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StateSaleRecordActivity instance) {
    // Fails fast on a null activity with a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
