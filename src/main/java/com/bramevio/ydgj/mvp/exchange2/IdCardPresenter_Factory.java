/*
 * Builds IdCardPresenter instances for dependency injection. Each get() reads a value from each of
 * the six providers in constructor order and constructs the presenter. It then runs the members
 * injector on the new presenter and returns the injected object. create is a static helper that
 * builds this factory from the same members injector and providers.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.IdCardOcrContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Components request ID-card presenters through get() on this factory.
 */
public final class IdCardPresenter_Factory implements Factory<IdCardPresenter> {
  /**
   * Runs after construction to inject any fields or methods the presenter declares.
   */
  private final MembersInjector<IdCardPresenter> membersInjector;

  private final Provider<IdCardOcrContract.Model> modelProvider;

  private final Provider<IdCardOcrContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IdCardPresenter_Factory(MembersInjector<IdCardPresenter> membersInjector,
      Provider<IdCardOcrContract.Model> modelProvider,
      Provider<IdCardOcrContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Active only with JVM assertions on; otherwise a null provider is kept, and get() then fails
    // with a NullPointerException.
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
  public IdCardPresenter get() {
    // Every call yields a new presenter, so state such as the cleared fields after onDestroy is
    // never shared between two instances.
    return MembersInjectors.injectMembers(membersInjector, new IdCardPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Same arguments as the constructor; returns the new factory typed as Factory.
   */
  public static Factory<IdCardPresenter> create(MembersInjector<IdCardPresenter> membersInjector, Provider<IdCardOcrContract.Model> modelProvider, Provider<IdCardOcrContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
      return new IdCardPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
