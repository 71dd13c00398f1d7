/*
 * Applies one IntegrationRecordPresenter provider to every IntegrationRecordActivity passed in,
 * and holds no other state.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.IntegrationRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands IntegrationRecordActivity its presenter provider through the common
 * base helper.
 */
public final class IntegrationRecordActivityMembersInjector implements MembersInjector<IntegrationRecordActivity> {
  private final Provider<IntegrationRecordPresenter> providerProvider;

  public IntegrationRecordActivityMembersInjector(Provider<IntegrationRecordPresenter> providerProvider) {
    // Checked only with assertions enabled, so a null provider can otherwise reach the helper.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<IntegrationRecordActivity> create(Provider<IntegrationRecordPresenter> providerProvider) {
    // Each call builds a new injector; any sharing of the provider between them is up to the
    // caller.
    return new IntegrationRecordActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(IntegrationRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is forwarded; the base helper decides whether and when a presenter is
    // built.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
