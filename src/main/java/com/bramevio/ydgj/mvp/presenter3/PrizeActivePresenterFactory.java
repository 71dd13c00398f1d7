/*
 * Dagger factory that builds a PrizeActivePresenter. It keeps one provider for each presenter
 * constructor argument plus a members injector, all supplied through the constructor or the static
 * create. Each get call pulls a fresh value from every provider, constructs a new presenter, and
 * runs member injection on it before returning it. No instance is reused, so each call starts with
 * its own page counter and item list.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract2.PrizeActiveContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PrizeActivePresenterFactory
    implements Factory<PrizeActivePresenter> {
  private final MembersInjector<PrizeActivePresenter>
      membersInjector;

  private final Provider<PrizeActiveContract.Model>
      modelProvider;

  private final Provider<PrizeActiveContract.View2>
      viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler>
      errorHandlerProvider;

  private final Provider<Application>
      applicationProvider;

  private final Provider<ImageLoader>
      imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager>
      appManagerProvider;

  public PrizeActivePresenterFactory(
      MembersInjector<PrizeActivePresenter> membersInjector,
      Provider<PrizeActiveContract.Model> modelProvider,
      Provider<PrizeActiveContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // These null checks are active only with Java assertions enabled; otherwise a null provider
    // surfaces later as an exception in createInstance.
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
  public PrizeActivePresenter get() {
    // Both entry points share createInstance, so they always build presenters identically.
    return createInstance();
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static Factory<PrizeActivePresenter> create(
      MembersInjector<PrizeActivePresenter> membersInjector,
      Provider<PrizeActiveContract.Model> modelProvider,
      Provider<PrizeActiveContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new PrizeActivePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Provider values are passed in the PrizeActivePresenter constructor's parameter order, so
   * reordering either side would hand the wrong dependency to a parameter of the same type. Member
   * injection then runs on the constructed instance, which is returned.
   */
  public PrizeActivePresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new PrizeActivePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
