/*
 * Injects an IdCardPresenter provider into an IDCardPhotoActivity under Dagger's MembersInjector
 * contract. create wraps the provider, and injectMembers delegates to the base-activity injector,
 * which assigns the presenter field.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import com.bramevio.ydgj.mvp.exchange2.IdCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDCardPhotoActivityMembersInjector implements MembersInjector<IDCardPhotoActivity> {
  /**
   * Kept only to be handed on; this class never calls get on it.
   */
  private final Provider<IdCardPresenter> presenterProvider;

  public IDCardPhotoActivityMembersInjector(Provider<IdCardPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IDCardPhotoActivity> create(Provider<IdCardPresenter> presenterProvider) {  
      return new IDCardPhotoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IDCardPhotoActivity instance) {  
    // A null target throws a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
