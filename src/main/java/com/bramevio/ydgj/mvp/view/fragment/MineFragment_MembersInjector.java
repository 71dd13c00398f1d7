/*
 * Gives a MineFragment its ShopPresenter by Dagger members injection. create wraps the Provider in
 * a new injector, and injectMembers hands the field assignment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bramevio.ydgj.mvp.presenter3.ShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<ShopPresenter> presenterProvider;

  public MineFragment_MembersInjector(Provider<ShopPresenter> presenterProvider) {  
    // Enforced only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<ShopPresenter> presenterProvider) {
    return new MineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Injecting into a null fragment throws immediately, before the presenter is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
