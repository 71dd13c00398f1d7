/*
 * Builds SaleRecordDetailPresenter instances for Dagger from one provider per constructor argument
 * plus a MembersInjector. Each get call pulls a value from every provider and passes them in the
 * constructor's order: model, view, error handler, application, image loader, app manager. It then
 * hands the new object to MembersInjectors.injectMembers, so injectable members are filled before
 * it is returned. create is a static way to reach the same constructor, typed as Factory.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaleRecordDetailPresenterFactory implements Factory<SaleRecordDetailPresenter> {
  private final MembersInjector<SaleRecordDetailPresenter> membersInjector;

  private final Provider<SaleDetailContract.Model> modelProvider;

  private final Provider<SaleDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SaleRecordDetailPresenterFactory(
      MembersInjector<SaleRecordDetailPresenter> membersInjector,
      Provider<SaleDetailContract.Model> modelProvider,
      Provider<SaleDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when the JVM has assertions enabled. When they are disabled, a
    // null is stored as is and only shows up as a NullPointerException once get uses it.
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
  public SaleRecordDetailPresenter get() {
    // Nothing is cached, so each call returns a new presenter whose member injection has already
    // run.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SaleRecordDetailPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<SaleRecordDetailPresenter> create(
      MembersInjector<SaleRecordDetailPresenter> membersInjector,
      Provider<SaleDetailContract.Model> modelProvider,
      Provider<SaleDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SaleRecordDetailPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
