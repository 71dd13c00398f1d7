/*
 * Supplies QRCodeActivity with a ShopQrPresenter by storing the given provider and forwarding it
 * to the shared base-activity helper in injectMembers.
 */
package com.bramevio.ydgj.mvp.view.activity;

import com.bramevio.ydgj.mvp.presenter.ShopQrPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands QRCodeActivity its presenter provider through the common base
 * helper.
 */
public final class QRCodeActivityMembersInjector implements MembersInjector<QRCodeActivity> {
  /**
   * Despite the name, this holds the provider of ShopQrPresenter.
   */
  private final Provider<ShopQrPresenter> providerProvider;

  public QRCodeActivityMembersInjector(Provider<ShopQrPresenter> providerProvider) {
    // This is checked only with assertions enabled, so a null provider otherwise goes through.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<QRCodeActivity> create(Provider<ShopQrPresenter> providerProvider) {
    return new QRCodeActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(QRCodeActivity instance) {
    // Null input is rejected with a message and never reaches the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
