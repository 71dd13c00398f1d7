/*
 * Gives an EditPasswordActivity its ChangePasswordPresenter provider; it holds only that provider
 * and leaves the work to the shared base-activity injector.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands EditPasswordActivity its presenter provider through the common base
 * helper.
 */
public final class EditPasswordActivityMembersInjector implements MembersInjector<EditPasswordActivity> {
  /**
   * The provider itself is stored and passed on; this class never builds a presenter.
   */
  private final Provider<ChangePasswordPresenter> providerProvider;

  public EditPasswordActivityMembersInjector(Provider<ChangePasswordPresenter> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<EditPasswordActivity> create(Provider<ChangePasswordPresenter> providerProvider) {
    return new EditPasswordActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(EditPasswordActivity instance) {
    // Rejects a null activity with an explicit message before the provider is passed anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
