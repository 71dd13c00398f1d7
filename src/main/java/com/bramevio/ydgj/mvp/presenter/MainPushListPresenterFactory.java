/*
 * Builds MainPushListPresenter instances for Dagger from a MembersInjector and one Provider for
 * each constructor argument. Each get() takes a value from every provider, runs the presenter's
 * constructor, which also binds the adapter to the view, and then applies member injection before
 * returning. newInstance() follows the same steps, and the static create() just wraps the
 * constructor.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.MainPushDrugContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainPushListPresenterFactory implements Factory<MainPushListPresenter> {
  /**
   * Applied to each new presenter only after its constructor has returned.
   */
  private final MembersInjector<MainPushListPresenter> membersInjector;

  private final Provider<MainPushDrugContract.Model> modelProvider;

  private final Provider<MainPushDrugContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPushListPresenterFactory(
      MembersInjector<MainPushListPresenter> membersInjector,
      Provider<MainPushDrugContract.Model> modelProvider,
      Provider<MainPushDrugContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only enforced when Java assertions are on. Otherwise a null provider is kept and fails with
    // NullPointerException at the first get().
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
  public MainPushListPresenter get() {
    // Each call constructs a new presenter and adapter, asking every provider again, so sharing of
    // the model or view follows the providers' scoping.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainPushListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that passes its arguments to the constructor unchanged.
   */
  public static Factory<MainPushListPresenter> create(
      MembersInjector<MainPushListPresenter> membersInjector,
      Provider<MainPushDrugContract.Model> modelProvider,
      Provider<MainPushDrugContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPushListPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /** Creates a new instance of {@link MainPushListPresenter}. */
  public MainPushListPresenter newInstance() {
    // Same steps as get(): fresh provider values, construction, then member injection.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainPushListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
