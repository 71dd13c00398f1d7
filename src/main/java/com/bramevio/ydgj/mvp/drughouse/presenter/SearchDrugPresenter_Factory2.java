/*
 * Builds SearchDrugPresenter2 instances for Dagger. The constructor keeps a members injector and
 * one provider per SearchDrugPresenter2 constructor argument. Every get() call asks each provider
 * for a value, creates a new presenter from them, runs it through the members injector and returns
 * it. The static create method wraps the constructor and returns the object typed as Factory.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchDrugPresenter_Factory2 implements Factory<SearchDrugPresenter2> {
  private final MembersInjector<SearchDrugPresenter2> membersInjector;

  private final Provider<DrugSearchListContract.DrugSearchListModel> modelProvider;

  private final Provider<DrugSearchListContract.DrugSearchListView> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  public SearchDrugPresenter_Factory2(
      MembersInjector<SearchDrugPresenter2> membersInjector,
      Provider<DrugSearchListContract.DrugSearchListModel> modelProvider,
      Provider<DrugSearchListContract.DrugSearchListView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // These checks run only with JVM assertions enabled; without them a null argument is stored
    // and only shows up as a NullPointerException when get() calls it.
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
  public SearchDrugPresenter2 get() {
    // Arguments follow SearchDrugPresenter2's constructor order: model, view, error handler,
    // application, image loader, app manager. Each call constructs a separate presenter, so two
    // get() calls never return the same instance from this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchDrugPresenter2(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Each call returns a new factory holding only the injector and providers passed in.
   */
  public static Factory<SearchDrugPresenter2> create(
      MembersInjector<SearchDrugPresenter2> membersInjector,
      Provider<DrugSearchListContract.DrugSearchListModel> modelProvider,
      Provider<DrugSearchListContract.DrugSearchListView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new SearchDrugPresenter_Factory2(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
