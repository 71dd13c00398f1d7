/*
 * Gives a PerformanceRankingActivity its PerformaceRankPresenter. The injector holds one provider,
 * and each injectMembers call hands the activity and that provider to the shared base-activity
 * injector.
 */
package com.bramevio.ydgj.mvp.view.activity.statics;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bramevio.ydgj.mvp.presenter.statistics.PerformaceRankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceRankingActivityMembersInjector
    implements MembersInjector<PerformanceRankingActivity> {
  /**
   * Given once at construction and reused for every injection.
   */
  private final Provider<PerformaceRankPresenter> mPresenterProvider;

  public PerformanceRankingActivityMembersInjector(
      Provider<PerformaceRankPresenter> mPresenterProvider) {
    // The null check on the provider runs only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerformanceRankingActivity> create(
      Provider<PerformaceRankPresenter> mPresenterProvider) {
    return new PerformanceRankingActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceRankingActivity instance) {
    // A null target fails here with a NullPointerException, before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
