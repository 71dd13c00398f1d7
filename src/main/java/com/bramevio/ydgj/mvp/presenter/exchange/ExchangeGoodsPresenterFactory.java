/*
 * Dagger factory for ExchangeGoodsPresenter. It keeps one Provider for each constructor argument
 * plus a MembersInjector. Each get() builds a new presenter from fresh provider values and then
 * runs member injection on it, and create is a static shorthand for the constructor.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ExchangeGoodsPresenterFactory implements Factory<ExchangeGoodsPresenter> {
  private final MembersInjector<ExchangeGoodsPresenter> membersInjector;

  private final Provider<ConvertibleGoodsListContract.Model> modelProvider;

  private final Provider<ConvertibleGoodsListContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  public ExchangeGoodsPresenterFactory(
      MembersInjector<ExchangeGoodsPresenter> membersInjector,
      Provider<ConvertibleGoodsListContract.Model> modelProvider,
      Provider<ConvertibleGoodsListContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws a NullPointerException at the first get().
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
  public ExchangeGoodsPresenter get() {
    // Providers are asked for a value on every call, in constructor-argument order, so any sharing
    // of instances comes from the providers and not from this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ExchangeGoodsPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the factory through
   * its Factory interface.
   */
  public static Factory<ExchangeGoodsPresenter> create(
      MembersInjector<ExchangeGoodsPresenter> membersInjector,
      Provider<ConvertibleGoodsListContract.Model> modelProvider,
      Provider<ConvertibleGoodsListContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new ExchangeGoodsPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
