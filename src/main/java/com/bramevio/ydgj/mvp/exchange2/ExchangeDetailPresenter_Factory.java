/*
 * Builds ExchangeDetailPresenter instances for dependency injection. The six dependency providers
 * and the members injector are stored once at construction. Each get() reads a value from every
 * provider, calls the presenter's constructor in its parameter order, and then passes the new
 * object through the members injector. The instance that comes back from injection is what get()
 * returns. create is a static shortcut with the same arguments as the constructor.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lets a component obtain presenters through get() without knowing the constructor's arguments.
 */
public final class ExchangeDetailPresenter_Factory implements Factory<ExchangeDetailPresenter> {
  /**
   * Applied to every new presenter after construction, to fill any injected fields or methods it
   * declares.
   */
  private final MembersInjector<ExchangeDetailPresenter> membersInjector;

  private final Provider<ExchangeDetailContract.Model> modelProvider;

  private final Provider<ExchangeDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExchangeDetailPresenter_Factory(MembersInjector<ExchangeDetailPresenter> membersInjector,
      Provider<ExchangeDetailContract.Model> modelProvider,
      Provider<ExchangeDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and the failure shows up as a NullPointerException on the first get().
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
  public ExchangeDetailPresenter get() {
    // Each call constructs a new presenter from the providers' current values, so two calls give
    // two presenters unless a provider itself returns shared objects.
    return MembersInjectors.injectMembers(membersInjector, new ExchangeDetailPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly; it lets callers hold the result as the Factory
   * interface.
   */
  public static Factory<ExchangeDetailPresenter> create(MembersInjector<ExchangeDetailPresenter> membersInjector, Provider<ExchangeDetailContract.Model> modelProvider, Provider<ExchangeDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {  
      return new ExchangeDetailPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
