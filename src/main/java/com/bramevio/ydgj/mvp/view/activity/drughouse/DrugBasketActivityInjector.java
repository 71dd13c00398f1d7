package com.bramevio.ydgj.mvp.view.activity.drughouse;

import com.bramevio.ydgj.mvp.drughouse.presenter.BasketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects BasketPresenter as DrugBasketActivity's presenter from the given provider.
 */
public final class DrugBasketActivityInjector implements MembersInjector<DrugBasketActivity> {
  private final Provider<BasketPresenter> presenterProvider;

  public DrugBasketActivityInjector(Provider<BasketPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrugBasketActivity> create(Provider<BasketPresenter> presenterProvider) {
    return new DrugBasketActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrugBasketActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
