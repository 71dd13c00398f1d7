/*
 * Assigns a TrainFragment its TrainListPresenter via Dagger members injection. create builds an
 * injector around the Provider, and injectMembers passes that provider to
 * BaseFragment_MembersInjector.injectMPresenter after rejecting a null fragment.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bramevio.ydgj.mvp.presenter3.TrainListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainFragment_MembersInjector implements MembersInjector<TrainFragment> {
  private final Provider<TrainListPresenter> presenterProvider;

  public TrainFragment_MembersInjector(Provider<TrainListPresenter> presenterProvider) {  
    // This check runs only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainFragment> create(Provider<TrainListPresenter> presenterProvider) {
    return new TrainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrainFragment instance) {
    // A null fragment throws NullPointerException before the presenter is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
