/*
 * Builds ExchangeRecordPresenter2 instances for dependency injection. It keeps a members injector
 * and one provider for each constructor argument: model, view, error handler, application, image
 * loader and app manager. On every get() it draws a value from each provider, constructs the
 * presenter and runs the members injector on it before returning it. The static create method
 * wraps the constructor so callers can hold the result as a Factory.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.RecordListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A component calls get() here whenever it needs a record-list presenter.
 */
public final class ExchangeRecordPresenter_Factory2 implements Factory<ExchangeRecordPresenter2> {
  /**
   * Used after construction to inject any fields or methods the presenter declares.
   */
  private final MembersInjector<ExchangeRecordPresenter2> membersInjector;

  private final Provider<RecordListContract.Model> modelProvider;

  private final Provider<RecordListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExchangeRecordPresenter_Factory2(MembersInjector<ExchangeRecordPresenter2> membersInjector,
      Provider<RecordListContract.Model> modelProvider,
      Provider<RecordListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks apply only with JVM assertions enabled; without them a null provider is kept
    // and fails with a NullPointerException when get() is called.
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

  @Override
  public ExchangeRecordPresenter2 get() {
    // Each get() builds a new presenter. Its constructor also builds the sticky-header decoration,
    // so each call creates one of those as well.
    return MembersInjectors.injectMembers(membersInjector, new ExchangeRecordPresenter2(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Same as the constructor, but returned as the Factory interface.
   */
  public static Factory<ExchangeRecordPresenter2> create(MembersInjector<ExchangeRecordPresenter2> membersInjector, Provider<RecordListContract.Model> modelProvider, Provider<RecordListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
      return new ExchangeRecordPresenter_Factory2(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
