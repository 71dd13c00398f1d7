/*
 * Gives a HelpOrderListActivity its HelpOrderPresenter. The injector keeps one provider, and each
 * injectMembers call passes the activity and that provider to the shared base-activity injector.
 */
package com.bramevio.ydgj.mvp.view.activity.statics;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bramevio.ydgj.mvp.presenter.statistics.HelpOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpOrderListActivityMembersInjector implements MembersInjector<HelpOrderListActivity> {
  private final Provider<HelpOrderPresenter> mPresenterProvider;

  public HelpOrderListActivityMembersInjector(Provider<HelpOrderPresenter> mPresenterProvider) {
    // The null check on the provider runs only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpOrderListActivity> create(
      Provider<HelpOrderPresenter> mPresenterProvider) {
    return new HelpOrderListActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpOrderListActivity instance) {
    // A null activity fails here with a NullPointerException, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
