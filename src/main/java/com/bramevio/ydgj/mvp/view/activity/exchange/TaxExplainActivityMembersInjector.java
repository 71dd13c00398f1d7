/*
 * Injects a RealNameStatusPresenter provider into a TaxExplainActivity under Dagger's
 * MembersInjector contract. create wraps the provider, and injectMembers forwards it to the
 * base-activity injector, which sets the presenter field.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import com.bramevio.ydgj.mvp.exchange2.RealNameStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxExplainActivityMembersInjector implements MembersInjector<TaxExplainActivity> {
  /**
   * Passed on unchanged; the presenter is resolved inside the base injector, not here.
   */
  private final Provider<RealNameStatusPresenter> presenterProvider;

  public TaxExplainActivityMembersInjector(Provider<RealNameStatusPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaxExplainActivity> create(Provider<RealNameStatusPresenter> presenterProvider) {  
      return new TaxExplainActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaxExplainActivity instance) {  
    // A null activity throws a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
