/*
 * Builds ChangePasswordPresenter instances for Dagger. It holds one Provider per constructor
 * argument plus a MembersInjector; get asks each provider for a value, calls the constructor and
 * then runs member injection on the new object. create is a static shortcut to the constructor for
 * the dependency graph. Nothing is cached here, so every get call yields a separate presenter with
 * freshly fetched dependencies.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.ChangePasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * Applied by get after construction, so injected members are set only once the constructor has
   * run.
   */
  private final MembersInjector<ChangePasswordPresenter> membersInjector;

  private final Provider<ChangePasswordContract.Model> modelProvider;

  private final Provider<ChangePasswordContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> membersInjector,
      Provider<ChangePasswordContract.Model> modelProvider,
      Provider<ChangePasswordContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only take effect when Java assertions are enabled; otherwise a null provider
    // is stored and fails later, when get first calls it.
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
  public ChangePasswordPresenter get() {
    // Providers are called in constructor-argument order (model, view, error handler, application,
    // image loader, app manager); whether each returns a shared or a new object is up to that
    // provider.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChangePasswordPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> membersInjector,
          Provider<ChangePasswordContract.Model> modelProvider,
          Provider<ChangePasswordContract.View2> viewProvider,
          Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    // Only wraps the constructor; it adds no caching and no checks beyond the constructor's
    // asserts.
    return new ChangePasswordPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
