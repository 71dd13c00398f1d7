package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.PasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies UpdatePassWordActivity with its presenter provider through the common base injection
 * helper.
 */
public final class UpdatePassWordActivityFactory implements MembersInjector<UpdatePassWordActivity> {
  private final Provider<PasswordPresenter> providerProvider;

  public UpdatePassWordActivityFactory(Provider<PasswordPresenter> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<UpdatePassWordActivity> create(Provider<PasswordPresenter> providerProvider) {  
    return new UpdatePassWordActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(UpdatePassWordActivity instance) {  
    // A null activity is refused, so the helper always receives a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
