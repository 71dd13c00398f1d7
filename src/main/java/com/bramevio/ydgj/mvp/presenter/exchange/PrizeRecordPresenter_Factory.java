/*
 * Builds `PrizeRecordPresenter` objects for Dagger. It keeps one provider per constructor argument
 * plus a members injector. Each `get` call pulls a value from every provider, passes them to the
 * constructor in declared order, and then runs the members injector on the new presenter. Whether
 * each call gets a fresh dependency or a shared one depends on how each provider is scoped.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.prizerecord.PrizeRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrizeRecordPresenter_Factory implements Factory<PrizeRecordPresenter> {
  /**
   * Applied after construction, to fill any injectable fields or methods of the presenter.
   */
  private final MembersInjector<PrizeRecordPresenter> membersInjector;

  private final Provider<PrizeRecordContract.Model> modelProvider;

  private final Provider<PrizeRecordContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the seven dependencies for later `get` calls. Nothing is built here.
   */
  public PrizeRecordPresenter_Factory(
      MembersInjector<PrizeRecordPresenter> membersInjector,
      Provider<PrizeRecordContract.Model> modelProvider,
      Provider<PrizeRecordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java `assert` only runs when assertions are enabled, so a null provider is otherwise
    // accepted here and fails later in `get`.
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
  public PrizeRecordPresenter get() {
    // The constructor runs first and member injection second, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PrizeRecordPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as the constructor, but typed as the `Factory` interface for callers that only need
   * `get`.
   */
  public static Factory<PrizeRecordPresenter> create(
      MembersInjector<PrizeRecordPresenter> membersInjector,
      Provider<PrizeRecordContract.Model> modelProvider,
      Provider<PrizeRecordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrizeRecordPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
