/*
 * Injects a RealNamePresenter provider into a RealNameConfirmActivity using Dagger's
 * MembersInjector contract. create wraps the provider, and injectMembers forwards it to the shared
 * base-activity injector, which fills the presenter field.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import com.bramevio.ydgj.mvp.exchange2.RealNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameConfirmActivityMembersInjector implements MembersInjector<RealNameConfirmActivity> {
  /**
   * The provider itself is passed on; the presenter is obtained inside the base injector.
   */
  private final Provider<RealNamePresenter> presenterProvider;

  public RealNameConfirmActivityMembersInjector(Provider<RealNamePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealNameConfirmActivity> create(Provider<RealNamePresenter> presenterProvider) {  
      return new RealNameConfirmActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealNameConfirmActivity instance) {  
    // A null target is rejected with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
