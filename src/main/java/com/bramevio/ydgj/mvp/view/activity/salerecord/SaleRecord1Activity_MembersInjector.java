/*
 * Dagger member injector for SaleRecord1Activity: the SaleRecordListPresenter provider held here
 * is handed, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bramevio.ydgj.mvp.presenter.salerecord.SaleRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleRecord1Activity_MembersInjector implements MembersInjector<SaleRecord1Activity> {
  private final Provider<SaleRecordListPresenter> mPresenterProvider;

  public SaleRecord1Activity_MembersInjector(Provider<SaleRecordListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Works like the constructor and builds a new injector on each call.
   */
  public static MembersInjector<SaleRecord1Activity> create(Provider<SaleRecordListPresenter> mPresenterProvider) {
    return new SaleRecord1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleRecord1Activity instance) {
    // Null activities fail fast with a NullPointerException instead of reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
