/*
 * Supplies RecommendMembersPresenter instances for dependency injection. It holds one Provider per
 * constructor argument plus a MembersInjector. Each get() call builds a new presenter from the
 * providers' current values, runs member injection on it, and returns it. The static create method
 * only wraps the same arguments in a new factory.
 */
package com.bramevio.ydgj.mvp.presenter.statistics;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.statics.RecommendMembersContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendMembersPresenterFactory implements Factory<RecommendMembersPresenter> {
  /**
   * This injector runs in get() only after the constructor has finished. By then the constructor
   * has already handed the adapter to the view, so injected members are not set yet at that point.
   */
  private final MembersInjector<RecommendMembersPresenter> membersInjector;

  private final Provider<RecommendMembersContract.Model> modelProvider;

  private final Provider<RecommendMembersContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Each assert checks for a non-null argument only when Java assertions are enabled; otherwise a
   * null argument is stored as given.
   */
  public RecommendMembersPresenterFactory(
      MembersInjector<RecommendMembersPresenter> membersInjector,
      Provider<RecommendMembersContract.Model> modelProvider,
      Provider<RecommendMembersContract.View2> viewProvider,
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
  public RecommendMembersPresenter get() {
    // The providers are read in constructor order: model, view, error handler, application, image
    // loader, app manager. A provider that yields null passes that null straight into the
    // presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecommendMembersPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor with these arguments.
   */
  public static Factory<RecommendMembersPresenter> create(
      MembersInjector<RecommendMembersPresenter> membersInjector,
      Provider<RecommendMembersContract.Model> modelProvider,
      Provider<RecommendMembersContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RecommendMembersPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
