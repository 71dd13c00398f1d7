/*
 * Creates TrainItemListPresenter instances for Dagger. It holds seven providers, and each get()
 * builds a new presenter from the current provider values and then runs member injection on it.
 * create is a static shortcut that returns a new factory from the same seven arguments.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.TrainItemContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TrainItemListPresenter_Factory implements Factory<TrainItemListPresenter> {
  private final MembersInjector<TrainItemListPresenter> membersInjector;

  private final Provider<TrainItemContract.Model> modelProvider;

  private final Provider<TrainItemContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  public TrainItemListPresenter_Factory(
      MembersInjector<TrainItemListPresenter> membersInjector,
      Provider<TrainItemContract.Model> modelProvider,
      Provider<TrainItemContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // These assert statements only run when Java assertions are enabled. Without them, a null
    // provider is accepted here and fails later inside get().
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
   * The providers are read in the order of the presenter's constructor parameters. A new presenter
   * is built on every call, and its constructor at once sets the view's RecyclerView adapter.
   */
  @Override
  public TrainItemListPresenter get() {
    // Members are injected after construction, so injected fields and methods see a fully built
    // presenter, and the same instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TrainItemListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and performs the same null
   * assertions.
   */
  public static Factory<TrainItemListPresenter> create(
      MembersInjector<TrainItemListPresenter> membersInjector,
      Provider<TrainItemContract.Model> modelProvider,
      Provider<TrainItemContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new TrainItemListPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
