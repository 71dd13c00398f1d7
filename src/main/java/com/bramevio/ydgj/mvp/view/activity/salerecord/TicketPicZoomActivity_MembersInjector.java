/*
 * Dagger member injector for TicketPicZoomActivity that hands the activity and its
 * PhotoViewPresenter provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bramevio.ydgj.mvp.presenter.salerecord.PhotoViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketPicZoomActivity_MembersInjector implements MembersInjector<TicketPicZoomActivity> {
  /**
   * Held for every injection; this class never calls get on it.
   */
  private final Provider<PhotoViewPresenter> mPresenterProvider;

  public TicketPicZoomActivity_MembersInjector(Provider<PhotoViewPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TicketPicZoomActivity> create(Provider<PhotoViewPresenter> mPresenterProvider) {
    // Builds a new injector per call, same as the constructor.
    return new TicketPicZoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TicketPicZoomActivity instance) {
    // Null activities are refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
