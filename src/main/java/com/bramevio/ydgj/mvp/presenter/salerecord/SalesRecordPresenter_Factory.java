/*
 * Builds `SalesRecordPresenter` objects through Dagger's `Factory` interface. The seven providers
 * are stored once. Each `get` call reads a value from all six constructor providers in declared
 * order, constructs the presenter, and then applies member injection to it. Because the
 * presenter's constructor binds its adapter to the view, each `get` call also does that binding.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.salerecord2.SalesRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalesRecordPresenter_Factory implements Factory<SalesRecordPresenter> {
  /**
   * Fills injectable members of the presenter after its constructor has finished.
   */
  private final MembersInjector<SalesRecordPresenter> membersInjector;

  private final Provider<SalesRecordContract.Model> modelProvider;

  private final Provider<SalesRecordContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. Nothing is built and no provider is read until `get` is called.
   */
  public SalesRecordPresenter_Factory(
      MembersInjector<SalesRecordPresenter> membersInjector,
      Provider<SalesRecordContract.Model> modelProvider,
      Provider<SalesRecordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider passes and fails on
    // first use in `get`.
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
  public SalesRecordPresenter get() {
    // The view provider's value goes straight into the constructor, which calls `setAdapter` on it
    // at once, so the view must be usable when `get` runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SalesRecordPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static alternative to the constructor that returns the object as the `Factory` interface.
   */
  public static Factory<SalesRecordPresenter> create(
      MembersInjector<SalesRecordPresenter> membersInjector,
      Provider<SalesRecordContract.Model> modelProvider,
      Provider<SalesRecordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SalesRecordPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
