/*
 * Dagger member injector for ModifyRecordActivity: it keeps a SalesRecordEditPresenter provider
 * and, on injectMembers, passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyRecordActivity_MembersInjector implements MembersInjector<ModifyRecordActivity> {
  private final Provider<SalesRecordEditPresenter> mPresenterProvider;

  public ModifyRecordActivity_MembersInjector(Provider<SalesRecordEditPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyRecordActivity> create(Provider<SalesRecordEditPresenter> mPresenterProvider) {
    return new ModifyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyRecordActivity instance) {
    // A null activity is refused here with a NullPointerException before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
