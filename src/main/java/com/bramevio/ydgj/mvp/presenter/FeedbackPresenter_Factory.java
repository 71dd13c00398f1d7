/*
 * Builds FeedbackPresenter instances for Dagger from the ResetContract model and view together
 * with the error handler, application, image loader and app manager. get constructs a presenter
 * from one value per provider, runs member injection on it and returns it. create is the static
 * entry point for the dependency graph. Nothing is cached, so each get call yields a distinct
 * presenter.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.ResetContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  /**
   * Applied by get after the constructor runs, so injected members are set only on a fully
   * constructed presenter.
   */
  private final MembersInjector<FeedbackPresenter> membersInjector;

  private final Provider<ResetContract.Model> modelProvider;

  private final Provider<ResetContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<ResetContract.Model> modelProvider,
      Provider<ResetContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider is kept and
    // fails when get calls it.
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
  public FeedbackPresenter get() {
    // Provider values are fetched in the constructor's parameter order each time get is called.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FeedbackPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector,
          Provider<ResetContract.Model> modelProvider,
          Provider<ResetContract.View2> viewProvider,
          Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    // Delegates to the constructor without adding any behaviour.
    return new FeedbackPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
