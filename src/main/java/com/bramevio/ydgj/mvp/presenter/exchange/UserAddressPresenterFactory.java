/*
 * Dagger factory for UserAddressPresenter2. It holds one Provider for each constructor argument
 * plus a MembersInjector. Each get() builds a new presenter and applies member injection
 * afterwards, and the static create wraps the constructor.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.AddressListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserAddressPresenterFactory implements Factory<UserAddressPresenter2> {
  private final MembersInjector<UserAddressPresenter2> membersInjector;

  private final Provider<AddressListContract.Model> modelProvider;

  private final Provider<AddressListContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  public UserAddressPresenterFactory(
      MembersInjector<UserAddressPresenter2> membersInjector,
      Provider<AddressListContract.Model> modelProvider,
      Provider<AddressListContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // Enforced only when assertions are enabled; without them a null provider is accepted here and
    // fails at the first get().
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
  public UserAddressPresenter2 get() {
    // Returns the presenter just built after the MembersInjector has run on it, with a fresh value
    // from each provider on every call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserAddressPresenter2(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same arguments, in the same order, as the constructor; the result is typed as the Factory
   * interface.
   */
  public static Factory<UserAddressPresenter2> create(
      MembersInjector<UserAddressPresenter2> membersInjector,
      Provider<AddressListContract.Model> modelProvider,
      Provider<AddressListContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new UserAddressPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
