package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.StoreGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that gives StoreGiftActivity its presenter provider for loading gift lists.
 */
public final class StoreGiftActivityFactory implements MembersInjector<StoreGiftActivity> {
  private final Provider<StoreGiftPresenter> providerProvider;

  public StoreGiftActivityFactory(Provider<StoreGiftPresenter> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<StoreGiftActivity> create(Provider<StoreGiftPresenter> providerProvider) {  
    return new StoreGiftActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(StoreGiftActivity instance) {  
    // Injecting into null fails fast with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
