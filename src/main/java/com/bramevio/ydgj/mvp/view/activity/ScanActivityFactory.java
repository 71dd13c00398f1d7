/*
 * Injects ScanActivity's presenter member from a stored Provider of MemberVerifyPresenter: create
 * wraps the provider in a new factory, and injectMembers forwards it and the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.MemberVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivityFactory implements MembersInjector<ScanActivity> {
  private final Provider<MemberVerifyPresenter> providerProvider;

  public ScanActivityFactory(Provider<MemberVerifyPresenter> providerProvider) {  
    // This assertion only has effect when Java assertions are enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<ScanActivity> create(Provider<MemberVerifyPresenter> providerProvider) {  
    return new ScanActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {  
    // Null activities are refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
