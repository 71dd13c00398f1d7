/*
 * Creates TrainRecordListPresenter instances for Dagger. It keeps seven providers, and each get()
 * calls the presenter constructor with fresh values from them and then applies member injection to
 * the result. The static create method only wraps the constructor, so callers can get a factory
 * without naming the class.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.TrainRecordListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TrainRecordListPresenter_Factory implements Factory<TrainRecordListPresenter> {
  private final MembersInjector<TrainRecordListPresenter> membersInjector;

  private final Provider<TrainRecordListContract.Model> modelProvider;

  private final Provider<TrainRecordListContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  public TrainRecordListPresenter_Factory(
      MembersInjector<TrainRecordListPresenter> membersInjector,
      Provider<TrainRecordListContract.Model> modelProvider,
      Provider<TrainRecordListContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // These assert statements only run when Java assertions are enabled. Otherwise a null provider
    // is stored and only fails when get() calls it.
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

  /**
   * The providers are read in the order of the presenter's constructor parameters. Each call
   * builds a new presenter, whose constructor at once adds the header decoration and the adapter
   * to the view's RecyclerView.
   */
  @Override
  public TrainRecordListPresenter get() {
    // Member injection runs on the constructed presenter, and that same instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TrainRecordListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the constructor's arguments in the same order, so the same null assertions apply.
   */
  public static Factory<TrainRecordListPresenter> create(
      MembersInjector<TrainRecordListPresenter> membersInjector,
      Provider<TrainRecordListContract.Model> modelProvider,
      Provider<TrainRecordListContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new TrainRecordListPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
