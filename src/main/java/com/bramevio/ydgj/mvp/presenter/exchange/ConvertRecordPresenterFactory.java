/*
 * Dagger factory that builds a ConvertRecordPresenter. It keeps one Provider per constructor
 * argument plus a members injector; each get() pulls a value from every provider in constructor
 * order, constructs a new presenter and passes it through the members injector before returning
 * it.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.ConvertRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ConvertRecordPresenterFactory implements Factory<ConvertRecordPresenter> {
  /**
   * Applied to every presenter get() creates, after the constructor has run.
   */
  private final MembersInjector<ConvertRecordPresenter> membersInjector;

  /**
   * Supplies the model the presenter issues its list and confirm requests through.
   */
  private final Provider<ConvertRecordContract.Model> modelProvider;

  private final Provider<ConvertRecordContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  /**
   * The assert statements check for null only when Java assertions are enabled; otherwise a null
   * provider is stored and fails later inside get().
   */
  public ConvertRecordPresenterFactory(
      MembersInjector<ConvertRecordPresenter> membersInjector,
      Provider<ConvertRecordContract.Model> modelProvider,
      Provider<ConvertRecordContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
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
   * Every call builds a fresh presenter and asks each provider again, so the instances are not
   * shared unless the providers themselves return shared values.
   */
  @Override
  public ConvertRecordPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ConvertRecordPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that simply forwards all seven arguments to the constructor.
   */
  public static Factory<ConvertRecordPresenter> create(
      MembersInjector<ConvertRecordPresenter> membersInjector,
      Provider<ConvertRecordContract.Model> modelProvider,
      Provider<ConvertRecordContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new ConvertRecordPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
