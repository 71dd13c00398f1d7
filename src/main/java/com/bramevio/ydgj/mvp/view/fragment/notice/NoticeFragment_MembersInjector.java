/*
 * Fills a NoticeFragment's presenter from a Dagger Provider. The constructor or create keeps the
 * provider, and injectMembers rejects a null fragment before it hands the provider to the base
 * fragment's injector.
 */
package com.bramevio.ydgj.mvp.view.fragment.notice;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bramevio.ydgj.mvp.presenter3.NoticePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<NoticePresenter> presenterProvider;

  public NoticeFragment_MembersInjector(Provider<NoticePresenter> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored
    // without error.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeFragment> create(
      Provider<NoticePresenter> presenterProvider) {
    return new NoticeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // hands the provided presenter to the fragment
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
