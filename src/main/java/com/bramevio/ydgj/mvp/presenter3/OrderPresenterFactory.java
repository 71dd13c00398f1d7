/*
 * Builds OrderPresenter instances through Dagger's Factory interface. Each get() call makes a new
 * presenter from the current values of six providers, passed in the constructor's parameter order,
 * and then runs the members injector on it. create is a static shortcut for the constructor.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract2.OrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> membersInjector;

  private final Provider<OrderContract.Model> orderModelProvider;

  private final Provider<OrderContract.View2> orderViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderPresenterFactory(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<OrderContract.Model> orderModelProvider,
      Provider<OrderContract.View2> orderViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each null check is an assert, which runs only when the JVM has assertions enabled. Without
    // them a null provider is stored anyway and throws when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderModelProvider != null;
    this.orderModelProvider = orderModelProvider;
    assert orderViewProvider != null;
    this.orderViewProvider = orderViewProvider;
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
  public OrderPresenter get() {
    // The providers are queried on every call and nothing is cached here, so each call yields a
    // separate presenter. That presenter's constructor has already bound its adapter to the view
    // before members injection runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderPresenter(
            orderModelProvider.get(),
            orderViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, but returns the result typed as Factory<OrderPresenter>.
   */
  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<OrderContract.Model> orderModelProvider,
      Provider<OrderContract.View2> orderViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderPresenterFactory(
        membersInjector,
        orderModelProvider,
        orderViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
