/*
 * Injects SaleRecordDetailActivity: injectMembers rejects null, then hands the activity and the
 * stored SaleRecordDetailPresenter provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bramevio.ydgj.mvp.presenter.salerecord.SaleRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleRecordDetailActivity_MembersInjector implements MembersInjector<SaleRecordDetailActivity> {
  /**
   * Kept for every injectMembers call; this class never calls get on it itself.
   */
  private final Provider<SaleRecordDetailPresenter> mPresenterProvider;

  public SaleRecordDetailActivity_MembersInjector(Provider<SaleRecordDetailPresenter> mPresenterProvider) {
    // Only enforced with assertions on; without them a null provider is accepted silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleRecordDetailActivity> create(Provider<SaleRecordDetailPresenter> mPresenterProvider) {
    return new SaleRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleRecordDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
