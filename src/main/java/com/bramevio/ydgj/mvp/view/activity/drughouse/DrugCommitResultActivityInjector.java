package com.bramevio.ydgj.mvp.view.activity.drughouse;

import com.bramevio.ydgj.mvp.drughouse.presenter.CloseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects CloseOrderPresenter as DrugCommitResultActivity's presenter from the given provider.
 */
public final class DrugCommitResultActivityInjector implements MembersInjector<DrugCommitResultActivity> {
  private final Provider<CloseOrderPresenter> presenterProvider;

  public DrugCommitResultActivityInjector(Provider<CloseOrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrugCommitResultActivity> create(Provider<CloseOrderPresenter> presenterProvider) {
    return new DrugCommitResultActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrugCommitResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
