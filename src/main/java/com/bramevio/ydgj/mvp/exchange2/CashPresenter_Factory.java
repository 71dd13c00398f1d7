/*
 * Builds CashPresenter instances for Dagger. Each get call pulls one value from each of six
 * providers, passes them to the presenter constructor in its parameter order, then runs the
 * members injector on the new object before returning it. Nothing is cached, so every get yields a
 * fresh presenter. The static create method takes the same seven arguments as the constructor and
 * just wraps it.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeStatusContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CashPresenter_Factory implements Factory<CashPresenter> {
  /**
   * Applied to each presenter after construction, so any field or method injection on
   * CashPresenter happens on top of the constructor arguments.
   */
  private final MembersInjector<CashPresenter> membersInjector;

  private final Provider<ExchangeStatusContract.Model> modelProvider;

  private final Provider<ExchangeStatusContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  public CashPresenter_Factory(
      MembersInjector<CashPresenter> membersInjector,
      Provider<ExchangeStatusContract.Model> modelProvider,
      Provider<ExchangeStatusContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // Each assert checks its argument for null only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and fails later in get.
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
   * Providers are called in argument order, model first, and MembersInjectors.injectMembers
   * returns the same instance once injection is done.
   */
  @Override
  public CashPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CashPresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point with the constructor's arguments, returned as the Factory interface.
   */
  public static Factory<CashPresenter> create(
      MembersInjector<CashPresenter> membersInjector,
      Provider<ExchangeStatusContract.Model> modelProvider,
      Provider<ExchangeStatusContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new CashPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
