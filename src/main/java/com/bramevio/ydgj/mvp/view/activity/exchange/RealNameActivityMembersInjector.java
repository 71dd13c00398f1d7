/*
 * Gives a RealNameActivity a RealNameDetailPresenter provider through Dagger's MembersInjector
 * contract. create builds the injector, and injectMembers passes the provider to the base-activity
 * injector, which sets the presenter field.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import com.bramevio.ydgj.mvp.exchange2.RealNameDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameActivityMembersInjector implements MembersInjector<RealNameActivity> {
  /**
   * Stored and forwarded as is, never resolved here.
   */
  private final Provider<RealNameDetailPresenter> presenterProvider;

  public RealNameActivityMembersInjector(Provider<RealNameDetailPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealNameActivity> create(Provider<RealNameDetailPresenter> presenterProvider) {  
      return new RealNameActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {  
    // A null activity fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
