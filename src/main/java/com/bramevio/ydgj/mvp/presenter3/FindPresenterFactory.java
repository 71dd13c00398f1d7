/*
 * Dagger factory that builds a FindPresenter. The constructor, or the static create, stores one
 * provider for each presenter constructor argument plus a members injector. Every get call asks
 * each provider for a value in constructor order, constructs a new presenter, and runs member
 * injection on it. Nothing is cached, so each call yields a separate presenter with its own paging
 * state.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.find.FindContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FindPresenterFactory
    implements Factory<FindPresenter> {
  private final MembersInjector<FindPresenter>
      membersInjector;

  private final Provider<FindContract.Model>
      modelProvider;

  private final Provider<FindContract.View2>
      viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler>
      errorHandlerProvider;

  private final Provider<Application>
      applicationProvider;

  private final Provider<ImageLoader>
      imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager>
      appManagerProvider;

  public FindPresenterFactory(
      MembersInjector<FindPresenter> membersInjector,
      Provider<FindContract.Model> modelProvider,
      Provider<FindContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // These null checks run only when Java assertions are enabled; without them, a null provider
    // fails later, inside createInstance.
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
  public FindPresenter get() {
    // Delegates so that get and createInstance always produce presenters the same way.
    return createInstance();
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static Factory<FindPresenter> create(
      MembersInjector<FindPresenter> membersInjector,
      Provider<FindContract.Model> modelProvider,
      Provider<FindContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new FindPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The provider arguments must stay in the FindPresenter constructor's order, since several share
   * types with nothing else telling them apart. Member injection runs on the fully constructed
   * instance and then returns it.
   */
  public FindPresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FindPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
