/*
 * Builds ChangePhonePresenter instances for Dagger from the VerifyCodeContract model and view plus
 * four shared dependencies. get pulls one value from each provider, constructs the presenter and
 * then hands it to the MembersInjector before returning it. create is the static entry point the
 * dependency graph uses in place of the constructor. No instance is kept, so each get call
 * produces a new presenter and therefore a new, empty smsCode.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.VerifyCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  /**
   * Run by get on each new presenter after its constructor finishes.
   */
  private final MembersInjector<ChangePhonePresenter> membersInjector;

  private final Provider<VerifyCodeContract.Model> modelProvider;

  private final Provider<VerifyCodeContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePhonePresenter_Factory(
      MembersInjector<ChangePhonePresenter> membersInjector,
      Provider<VerifyCodeContract.Model> modelProvider,
      Provider<VerifyCodeContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when Java assertions are enabled; without them a null provider surfaces as a
    // failure inside get.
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
  public ChangePhonePresenter get() {
    // Provider values are fetched in the constructor's parameter order each time get is called.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChangePhonePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<ChangePhonePresenter> create(
      MembersInjector<ChangePhonePresenter> membersInjector,
          Provider<VerifyCodeContract.Model> modelProvider,
          Provider<VerifyCodeContract.View2> viewProvider,
          Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    // Simply delegates to the constructor.
    return new ChangePhonePresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
