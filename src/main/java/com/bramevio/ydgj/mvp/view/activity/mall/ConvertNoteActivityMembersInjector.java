/*
 * Dagger members injector for ConvertNoteActivity. It holds a DictionaryPresenter provider given
 * to the constructor or to create, and on injectMembers it hands the activity and that provider to
 * the base activity's injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import com.bramevio.ydgj.mvp.presenter.exchange.DictionaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConvertNoteActivityMembersInjector implements
    MembersInjector<ConvertNoteActivity> {
  private final Provider<DictionaryPresenter> presenterProvider;

  public ConvertNoteActivityMembersInjector(Provider<DictionaryPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConvertNoteActivity> create(
      Provider<DictionaryPresenter> presenterProvider) {
    return new ConvertNoteActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConvertNoteActivity instance) {
    // A null activity is rejected with a NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
