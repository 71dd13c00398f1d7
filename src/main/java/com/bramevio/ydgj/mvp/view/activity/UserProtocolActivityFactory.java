package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.activity.UserProtocolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives UserProtocolActivity its presenter provider through the same base injection helper as the
 * other screens.
 */
public final class UserProtocolActivityFactory implements MembersInjector<UserProtocolActivity> {
  private final Provider<UserProtocolPresenter> providerProvider;

  public UserProtocolActivityFactory(Provider<UserProtocolPresenter> providerProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<UserProtocolActivity> create(Provider<UserProtocolPresenter> providerProvider) {  
    return new UserProtocolActivityFactory(providerProvider);
  }

  @Override
  public void injectMembers(UserProtocolActivity instance) {  
    // Throws on null so the injection helper never receives a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.e.a(instance, providerProvider);
  }
}
