/*
 * Builds BasketPresenter for Dagger. Each get() takes one value from each of the six providers,
 * calls the presenter's constructor with them, and then runs the members injector on the new
 * instance. Nothing is cached, so every get() yields a new presenter; create is a static shortcut
 * to the constructor.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.BasketContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
  private final MembersInjector<BasketPresenter> membersInjector;

  private final Provider<BasketContract.BasketModel> modelProvider;

  private final Provider<BasketContract.BasketView> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  public BasketPresenter_Factory(MembersInjector<BasketPresenter> membersInjector,
      Provider<BasketContract.BasketModel> modelProvider,
      Provider<BasketContract.BasketView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null providers are
    // stored unchecked.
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
  public BasketPresenter get() {
    // Provider order matches the presenter's constructor parameters; injectMembers runs after the
    // constructor, so field-injected members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BasketPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  // Takes the same arguments as the constructor and returns the new factory typed as Factory.
  public static Factory<BasketPresenter> create(
      MembersInjector<BasketPresenter> membersInjector,
      Provider<BasketContract.BasketModel> modelProvider,
      Provider<BasketContract.BasketView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new BasketPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
