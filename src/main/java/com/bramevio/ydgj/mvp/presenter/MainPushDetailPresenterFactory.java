/*
 * Builds MainPushDetailPresenter instances for Dagger from seven injected dependencies: a
 * MembersInjector and one Provider for each constructor argument. get() and newInstance() both
 * pull a value from every provider, call the presenter's constructor, and pass the result through
 * the members injector before returning it. create() is a static shortcut for the constructor and
 * gives the same object back typed as Factory.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.PushDrugContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainPushDetailPresenterFactory implements Factory<MainPushDetailPresenter> {
  /**
   * Runs against each presenter after construction, so nothing it sets is visible inside the
   * constructor.
   */
  private final MembersInjector<MainPushDetailPresenter> membersInjector;

  private final Provider<PushDrugContract.PushDrugModel> modelProvider;

  private final Provider<PushDrugContract.PushDrugView> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPushDetailPresenterFactory(
      MembersInjector<MainPushDetailPresenter> membersInjector,
      Provider<PushDrugContract.PushDrugModel> modelProvider,
      Provider<PushDrugContract.PushDrugView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks are active only under enabled assertions. Without them, a null provider
    // surfaces as a NullPointerException on the first get().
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
  public MainPushDetailPresenter get() {
    // Providers are queried on every call, so each presenter gets whatever instances the providers
    // hand out at that moment.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainPushDetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Mirrors the constructor's parameter order one to one.
   */
  public static Factory<MainPushDetailPresenter> create(
      MembersInjector<MainPushDetailPresenter> membersInjector,
      Provider<PushDrugContract.PushDrugModel> modelProvider,
      Provider<PushDrugContract.PushDrugView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPushDetailPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates a new instance of {@link MainPushDetailPresenter}. */
  public MainPushDetailPresenter newInstance() {
    // Identical to get(): constructs the presenter from fresh provider values, then injects its
    // members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainPushDetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
