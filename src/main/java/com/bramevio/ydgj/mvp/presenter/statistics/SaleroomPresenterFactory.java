/*
 * Supplies SaleroomPresenter instances for dependency injection. Each get() call reads one value
 * from every Provider, constructs a new presenter with them, and returns it after the
 * MembersInjector has run. The static create method just builds a factory from the same seven
 * arguments.
 */
package com.bramevio.ydgj.mvp.presenter.statistics;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.statics.SaleroomContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaleroomPresenterFactory implements Factory<SaleroomPresenter> {
  /**
   * Applied in get() to the finished presenter, so any injected members arrive only after the
   * constructor has run.
   */
  private final MembersInjector<SaleroomPresenter> membersInjector;

  private final Provider<SaleroomContract.Model> modelProvider;

  private final Provider<SaleroomContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The null checks are plain asserts, so they take effect only when Java assertions are enabled.
   */
  public SaleroomPresenterFactory(
      MembersInjector<SaleroomPresenter> membersInjector,
      Provider<SaleroomContract.Model> modelProvider,
      Provider<SaleroomContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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
  public SaleroomPresenter get() {
    // The values are pulled in constructor parameter order. A fresh presenter, with its own
    // adapter and list, is created on every call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SaleroomPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to invoking the constructor directly with these arguments.
   */
  public static Factory<SaleroomPresenter> create(
      MembersInjector<SaleroomPresenter> membersInjector,
      Provider<SaleroomContract.Model> modelProvider,
      Provider<SaleroomContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SaleroomPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
