/*
 * injectMembers rejects a null activity, then passes the activity and the WeChatLoginPresenter
 * provider to BaseActivity_MembersInjector.injectMPresenter, called by its full name.
 */
package com.bramevio.ydgj.wxapi;

import com.bramevio.ydgj.mvp.presenter.wechat.WeChatLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector that hands WXEntryActivity its presenter provider through the common base
 * helper.
 */
public final class WXEntryActivityMembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<WeChatLoginPresenter> providerProvider;

  public WXEntryActivityMembersInjector(Provider<WeChatLoginPresenter> providerProvider) {
    // Checked only with assertions enabled; otherwise null is stored.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  /**
   * Equivalent to the constructor; a new injector each time.
   */
  public static MembersInjector<WXEntryActivity> create(Provider<WeChatLoginPresenter> providerProvider) {
    return new WXEntryActivityMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // Fails fast on a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerProvider);
  }
}
