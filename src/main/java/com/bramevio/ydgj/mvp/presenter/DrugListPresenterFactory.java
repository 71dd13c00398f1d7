/*
 * Builds DrugListPresenter instances for Dagger. It keeps one Provider per constructor argument
 * plus a MembersInjector. Each get() pulls a value from every provider, constructs the presenter,
 * runs member injection on it and returns it. create() is a static shortcut for the constructor,
 * and newInstance() repeats the same sequence as get().
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.PageDrugContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class DrugListPresenterFactory implements Factory<DrugListPresenter> {
  /**
   * Applied to each presenter only after its constructor has finished, including the adapter
   * wiring, so injected fields are not yet set while the constructor runs.
   */
  private final MembersInjector<DrugListPresenter> membersInjector;

  private final Provider<PageDrugContract.PageDrugModel> modelProvider;

  private final Provider<PageDrugContract.PageDrugView> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DrugListPresenterFactory(
      MembersInjector<DrugListPresenter> membersInjector,
      Provider<PageDrugContract.PageDrugModel> modelProvider,
      Provider<PageDrugContract.PageDrugView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and throws NullPointerException at the first get().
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
  public DrugListPresenter get() {
    // Every call asks each provider again. Whether the model, view and other arguments are shared
    // between presenters therefore depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DrugListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that takes arguments in the same order as the constructor and returns the
   * factory typed as Factory.
   */
  public static Factory<DrugListPresenter> create(
      MembersInjector<DrugListPresenter> membersInjector,
      Provider<PageDrugContract.PageDrugModel> modelProvider,
      Provider<PageDrugContract.PageDrugView> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DrugListPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates a new instance of {@link DrugListPresenter}. */
  public DrugListPresenter newInstance() {
    // Same construction and injection sequence as get(), drawing fresh values from every provider.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DrugListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
