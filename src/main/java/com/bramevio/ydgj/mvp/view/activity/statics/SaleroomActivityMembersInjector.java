/*
 * Injects a SaleroomActivity. It stores a SaleroomPresenter provider and, for each non-null
 * activity, passes the activity and provider to the base-activity injector.
 */
package com.bramevio.ydgj.mvp.view.activity.statics;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bramevio.ydgj.mvp.presenter.statistics.SaleroomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleroomActivityMembersInjector implements MembersInjector<SaleroomActivity> {
  private final Provider<SaleroomPresenter> mPresenterProvider;

  public SaleroomActivityMembersInjector(Provider<SaleroomPresenter> mPresenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleroomActivity> create(
      Provider<SaleroomPresenter> mPresenterProvider) {
    return new SaleroomActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleroomActivity instance) {
    // A null activity fails with a NullPointerException before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
