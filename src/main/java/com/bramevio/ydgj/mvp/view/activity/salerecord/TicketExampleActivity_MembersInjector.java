/*
 * Dagger member injector for TicketExampleActivity: injectMembers passes the activity and the
 * stored PhotoListPresenter provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bramevio.ydgj.mvp.presenter.salerecord.PhotoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketExampleActivity_MembersInjector implements MembersInjector<TicketExampleActivity> {
  private final Provider<PhotoListPresenter> mPresenterProvider;

  public TicketExampleActivity_MembersInjector(Provider<PhotoListPresenter> mPresenterProvider) {
    // Enforced only with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor; each call returns a new injector.
   */
  public static MembersInjector<TicketExampleActivity> create(Provider<PhotoListPresenter> mPresenterProvider) {
    return new TicketExampleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TicketExampleActivity instance) {
    // A null activity ends in a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
