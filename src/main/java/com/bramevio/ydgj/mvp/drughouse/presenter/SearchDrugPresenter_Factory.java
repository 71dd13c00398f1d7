/*
 * Dagger factory that holds a MembersInjector and one Provider for each SearchDrugPresenter
 * constructor parameter. Each get call reads every provider once, builds a new presenter and
 * applies member injection to it. The presenter's constructor already calls setAdapter on the
 * view, so the view provider must yield a usable view at the time get runs.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchDrugPresenter_Factory implements Factory<SearchDrugPresenter> {
  private final MembersInjector<SearchDrugPresenter> membersInjector;

  private final Provider<DrugSearchContract.DrugSearchModel> modelProvider;

  private final Provider<DrugSearchContract.DrugSearchView> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  public SearchDrugPresenter_Factory(
      MembersInjector<SearchDrugPresenter> membersInjector,
      Provider<DrugSearchContract.DrugSearchModel> modelProvider,
      Provider<DrugSearchContract.DrugSearchView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // These asserts run only with assertions enabled; without them a null argument is kept and
    // shows up only when get dereferences it.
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
  public SearchDrugPresenter get() {
    // Member injection happens after the constructor has already created the adapter and
    // registered its click listener.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SearchDrugPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Builds the factory without reading any provider.
   */
  public static Factory<SearchDrugPresenter> create(
      MembersInjector<SearchDrugPresenter> membersInjector,
      Provider<DrugSearchContract.DrugSearchModel> modelProvider,
      Provider<DrugSearchContract.DrugSearchView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new SearchDrugPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
