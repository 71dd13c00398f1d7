package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.activity.ScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives ScanActivity its presenter provider through the shared base injection helper.
 */
public final class ScanActivityFactory implements MembersInjector<ScanActivity> {
  private final Provider<ScanPresenter> providerProvider;

  public ScanActivityFactory(Provider<ScanPresenter> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<ScanActivity> create(Provider<ScanPresenter> providerProvider) {  
    return new ScanActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {  
    // Injecting into a null instance is rejected with an explicit exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, providerProvider);
  }
}
