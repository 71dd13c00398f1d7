/*
 * Dagger factory producing GoodsListPresenter instances. It stores a members injector and a
 * Provider for each of the six constructor arguments; get() reads all six in constructor order,
 * constructs a new presenter, runs members injection on it and returns it.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GoodsListPresenterFactory implements Factory<GoodsListPresenter> {
  /**
   * Applied after construction to each presenter get() returns.
   */
  private final MembersInjector<GoodsListPresenter> membersInjector;

  /**
   * Provides the model whose coin and goods requests the presenter chains.
   */
  private final Provider<ConvertibleGoodsContract.Model> modelProvider;

  private final Provider<ConvertibleGoodsContract.View2> viewProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

  /**
   * The null checks are Java asserts, so they only run when assertions are enabled; otherwise a
   * null provider surfaces as a failure in get().
   */
  public GoodsListPresenterFactory(
      MembersInjector<GoodsListPresenter> membersInjector,
      Provider<ConvertibleGoodsContract.Model> modelProvider,
      Provider<ConvertibleGoodsContract.View2> viewProvider,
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
   * A new GoodsListPresenter is created on every call, with a fresh value taken from each
   * provider.
   */
  @Override
  public GoodsListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new GoodsListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience static constructor returning the factory typed as Factory.
   */
  public static Factory<GoodsListPresenter> create(
      MembersInjector<GoodsListPresenter> membersInjector,
      Provider<ConvertibleGoodsContract.Model> modelProvider,
      Provider<ConvertibleGoodsContract.View2> viewProvider,
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.base.AppManager> appManagerProvider) {
    return new GoodsListPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
