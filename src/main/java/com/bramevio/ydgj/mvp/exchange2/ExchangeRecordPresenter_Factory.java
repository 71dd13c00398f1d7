/*
 * Creates ExchangeRecordPresenter objects on demand for Dagger. A get call reads each of the six
 * providers once, in the order of the presenter constructor's parameters, builds the presenter,
 * and passes it through the members injector before handing it back. Since no presenter is stored,
 * repeated get calls return distinct instances. The static create method accepts the same seven
 * arguments as the constructor and returns a new factory.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeHistoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExchangeRecordPresenter_Factory implements Factory<ExchangeRecordPresenter> {
  /**
   * Used after construction to inject any members of ExchangeRecordPresenter beyond the
   * constructor arguments.
   */
  private final MembersInjector<ExchangeRecordPresenter> membersInjector;

  private final Provider<ExchangeHistoryContract.Model> modelProvider;

  private final Provider<ExchangeHistoryContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  public ExchangeRecordPresenter_Factory(
      MembersInjector<ExchangeRecordPresenter> membersInjector,
      Provider<ExchangeHistoryContract.Model> modelProvider,
      Provider<ExchangeHistoryContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // These asserts catch null arguments only when the JVM has assertions enabled; otherwise a
    // null provider is accepted and the failure shows up in get.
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
   * Reads the model provider first and the app manager provider last, matching the constructor's
   * parameters, and returns the instance that MembersInjectors.injectMembers has just injected.
   */
  @Override
  public ExchangeRecordPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ExchangeRecordPresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method with the same seven arguments as the constructor, returning the new
   * object typed as a Factory.
   */
  public static Factory<ExchangeRecordPresenter> create(
      MembersInjector<ExchangeRecordPresenter> membersInjector,
      Provider<ExchangeHistoryContract.Model> modelProvider,
      Provider<ExchangeHistoryContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new ExchangeRecordPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
