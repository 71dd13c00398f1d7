/*
 * Hands a StaticsFragment its StatisticsPresenter through Dagger's MembersInjector interface. The
 * provider kept in presenterProvider is passed to BaseFragment_MembersInjector.injectMPresenter
 * whenever injectMembers is called on a non-null fragment.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bramevio.ydgj.mvp.presenter3.StatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaticsFragment_MembersInjector implements MembersInjector<StaticsFragment> {
  private final Provider<StatisticsPresenter> presenterProvider;

  public StaticsFragment_MembersInjector(Provider<StatisticsPresenter> presenterProvider) {  
    // This check is evaluated only when assertions are enabled in the JVM.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StaticsFragment> create(Provider<StatisticsPresenter> presenterProvider) {
    return new StaticsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StaticsFragment instance) {
    // A null target fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
