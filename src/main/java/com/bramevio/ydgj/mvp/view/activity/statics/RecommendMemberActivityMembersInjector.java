/*
 * Injects a RecommendMemberActivity. It stores a provider of RecommendMembersPresenter and, for
 * each non-null activity, delegates to the base-activity injector with that provider.
 */
package com.bramevio.ydgj.mvp.view.activity.statics;

import com.bramevio.ydgj.mvp.presenter.statistics.RecommendMembersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendMemberActivityMembersInjector
    implements MembersInjector<RecommendMemberActivity> {
  private final Provider<RecommendMembersPresenter> mPresenterProvider;

  public RecommendMemberActivityMembersInjector(
      Provider<RecommendMembersPresenter> mPresenterProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<RecommendMemberActivity> create(
      Provider<RecommendMembersPresenter> mPresenterProvider) {
    return new RecommendMemberActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendMemberActivity instance) {
    // Rejects a null activity with a NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
