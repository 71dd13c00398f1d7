/*
 * Supplies CoinExchangePresenter objects to Dagger. Six providers feed the presenter constructor,
 * one value each per get call and in the constructor's parameter order, and the members injector
 * then runs on the result. No instance is kept, so each get builds a new presenter with a fresh
 * set of provider values. create is a static shortcut that forwards its seven arguments to the
 * constructor.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoinExchangePresenter_Factory implements Factory<CoinExchangePresenter> {
  /**
   * Runs on every presenter after it is constructed, adding any member injection on top of the
   * constructor arguments.
   */
  private final MembersInjector<CoinExchangePresenter> membersInjector;

  private final Provider<ExchangeContract.Model> modelProvider;

  private final Provider<ExchangeContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  public CoinExchangePresenter_Factory(
      MembersInjector<CoinExchangePresenter> membersInjector,
      Provider<ExchangeContract.Model> modelProvider,
      Provider<ExchangeContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // The asserts reject null arguments only when assertions are enabled at run time; without them
    // a null provider is kept and fails when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Provider values are fetched model first, in constructor order, and the instance passed to
   * MembersInjectors.injectMembers is the one returned.
   */
  @Override
  public CoinExchangePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CoinExchangePresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that forwards its seven arguments to the constructor and returns the result as
   * a Factory.
   */
  public static Factory<CoinExchangePresenter> create(
      MembersInjector<CoinExchangePresenter> membersInjector,
      Provider<ExchangeContract.Model> modelProvider,
      Provider<ExchangeContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new CoinExchangePresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
