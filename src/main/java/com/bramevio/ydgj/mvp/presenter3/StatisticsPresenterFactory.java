/*
 * Creates StatisticsPresenter objects on demand through Dagger's Factory interface. It stores a
 * members injector and six providers. get() assembles a fresh presenter from the providers'
 * current values and then injects its members, and create wraps the constructor.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract2.StaticsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatisticsPresenterFactory implements Factory<StatisticsPresenter> {
  private final MembersInjector<StatisticsPresenter> membersInjector;

  private final Provider<StaticsContract.Model> statisticsModelProvider;

  private final Provider<StaticsContract.View2> statisticsViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StatisticsPresenterFactory(
      MembersInjector<StatisticsPresenter> membersInjector,
      Provider<StaticsContract.Model> statisticsModelProvider,
      Provider<StaticsContract.View2> statisticsViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These non-null checks are Java assertions, active only when assertions are enabled at
    // runtime; otherwise nulls pass through unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert statisticsModelProvider != null;
    this.statisticsModelProvider = statisticsModelProvider;
    assert statisticsViewProvider != null;
    this.statisticsViewProvider = statisticsViewProvider;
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
  public StatisticsPresenter get() {
    // A new presenter per call, built from whatever each provider returns at that moment. Members
    // injection runs after construction, so injected members are not yet set while the constructor
    // body runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StatisticsPresenter(
            statisticsModelProvider.get(),
            statisticsViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the Factory interface type.
   */
  public static Factory<StatisticsPresenter> create(
      MembersInjector<StatisticsPresenter> membersInjector,
      Provider<StaticsContract.Model> statisticsModelProvider,
      Provider<StaticsContract.View2> statisticsViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StatisticsPresenterFactory(
        membersInjector,
        statisticsModelProvider,
        statisticsViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
