/*
 * Builds NamePresenter instances for the dependency graph. Each get() creates a fresh presenter
 * from the current value of each provider, passed in constructor order. The result is then handed
 * to the members injector, and the injected instance is returned. The null checks in the
 * constructor run only when Java assertions are enabled.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.UpdateFieldContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NamePresenter_Factory implements Factory<NamePresenter> {
  private final MembersInjector<NamePresenter> membersInjector;
  private final Provider<UpdateFieldContract.Model> modelProvider;
  private final Provider<UpdateFieldContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public NamePresenter_Factory(MembersInjector<NamePresenter> membersInjector,
                               Provider<UpdateFieldContract.Model> modelProvider,
                               Provider<UpdateFieldContract.View2> viewProvider,
                               Provider<RxErrorHandler> errorHandlerProvider,
                               Provider<Application> applicationProvider,
                               Provider<ImageLoader> imageLoaderProvider,
                               Provider<AppManager> appManagerProvider) {
    // Each provider is checked for null only when assertions are on. Otherwise a null provider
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
  public NamePresenter get() {
    // No caching here, so every call returns a new presenter.
    return createInstance();
  }

  /**
   * Static entry point that simply wraps the constructor.
   */
  public static Factory<NamePresenter> create(MembersInjector<NamePresenter> membersInjector,
                                        Provider<UpdateFieldContract.Model> modelProvider,
                                        Provider<UpdateFieldContract.View2> viewProvider,
                                        Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider,
                                        Provider<ImageLoader> imageLoaderProvider,
                                        Provider<AppManager> appManagerProvider) {
    return new NamePresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The providers are read in the constructor's parameter order: model, view, error handler,
   * application, image loader, app manager. Member injection runs after construction.
   */
  public NamePresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new NamePresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }
}
