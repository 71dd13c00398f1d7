/*
 * Assigns a FindFragment its FindPresenter for Dagger. After a null-target check, each
 * injectMembers call passes the stored Provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bramevio.ydgj.mvp.presenter3.FindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<FindPresenter> presenterProvider;

  public FindFragment_MembersInjector(Provider<FindPresenter> presenterProvider) {  
    // Checked only when assertions are enabled in the JVM.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindFragment> create(Provider<FindPresenter> presenterProvider) {
    return new FindFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    // A null instance throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
