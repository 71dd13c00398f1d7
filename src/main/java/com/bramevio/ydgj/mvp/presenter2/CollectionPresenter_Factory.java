/*
 * Dagger factory that builds a CollectionPresenter from one provider per constructor argument. The
 * constructor and create only store the members injector and the providers. Each get() asks every
 * provider for a value in constructor parameter order, constructs a new presenter and runs it
 * through the members injector before returning it.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.TrainCollectionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final MembersInjector<CollectionPresenter> membersInjector;

  private final Provider<TrainCollectionContract.Model> modelProvider;

  private final Provider<TrainCollectionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> exceptionHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CollectionPresenter_Factory(MembersInjector<CollectionPresenter> membersInjector,
      Provider<TrainCollectionContract.Model> modelProvider,
      Provider<TrainCollectionContract.View2> viewProvider,
      Provider<RxErrorHandler> exceptionHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider goes
    // unnoticed until get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert exceptionHandlerProvider != null;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CollectionPresenter get() {
    // Every call creates a new presenter; nothing is cached here. The members injector runs after
    // construction, so injected fields are set only after the constructor body has already run.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CollectionPresenter(
            modelProvider.get(),
            viewProvider.get(),
            exceptionHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<CollectionPresenter> create(
      MembersInjector<CollectionPresenter> membersInjector,
      Provider<TrainCollectionContract.Model> modelProvider,
      Provider<TrainCollectionContract.View2> viewProvider,
      Provider<RxErrorHandler> exceptionHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {  
    return new CollectionPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        exceptionHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
