/*
 * Dagger factory for ExchangePresenter, built from a members injector and one Provider per
 * constructor argument. get() asks every provider for a value in constructor order, creates a new
 * presenter from them and returns it after the members injector has processed it.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.ConvertDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ExchangePresenterFactory implements Factory<ExchangePresenter> {
  /**
   * Runs on each presenter that get() constructs.
   */
  private final MembersInjector<ExchangePresenter> membersInjector;

  /**
   * Provides the ConvertDetailContract model handed to the presenter's base class.
   */
  private final Provider<ConvertDetailContract.Model> modelProvider;

  private final Provider<ConvertDetailContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  /**
   * Each assert guards one argument against null, but only when assertions are enabled at runtime;
   * with them off a null is stored silently.
   */
  public ExchangePresenterFactory(
      MembersInjector<ExchangePresenter> membersInjector,
      Provider<ConvertDetailContract.Model> modelProvider,
      Provider<ConvertDetailContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * No caching happens here: every call creates a new ExchangePresenter from fresh provider
   * values.
   */
  @Override
  public ExchangePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ExchangePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can obtain the factory as a
   * Factory.
   */
  public static Factory<ExchangePresenter> create(
      MembersInjector<ExchangePresenter> membersInjector,
      Provider<ConvertDetailContract.Model> modelProvider,
      Provider<ConvertDetailContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new ExchangePresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
