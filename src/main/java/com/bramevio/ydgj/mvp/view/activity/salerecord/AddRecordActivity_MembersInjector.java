/*
 * Dagger injector that fills AddRecordActivity's presenter. The constructor or create stores a
 * SalesRecordPresenter provider. injectMembers refuses a null activity, then passes the activity
 * and that provider to the base activity's presenter-injection helper.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRecordActivity_MembersInjector implements MembersInjector<AddRecordActivity> {
  private final Provider<SalesRecordPresenter> mPresenterProvider;

  public AddRecordActivity_MembersInjector(Provider<SalesRecordPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddRecordActivity> create(Provider<SalesRecordPresenter> mPresenterProvider) {
    return new AddRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
