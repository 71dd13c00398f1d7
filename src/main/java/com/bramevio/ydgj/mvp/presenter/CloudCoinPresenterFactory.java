/*
 * Dagger factory that builds a CloudCoinPresenter from six providers for its constructor
 * arguments, then runs the members injector over the new object. get() delegates to
 * createInstance, so every call constructs a fresh presenter; nothing here caches or reuses one.
 * The providers are only stored at construction and are queried later, on each get().
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.CoinStatisticsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudCoinPresenterFactory
  implements Factory<CloudCoinPresenter>
{
  /**
   * Applies any field or method injection to each newly constructed presenter.
   */
  private final MembersInjector<CloudCoinPresenter> membersInjector;
  private final Provider<CoinStatisticsContract.Model> modelProvider;
  private final Provider<CoinStatisticsContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider goes
   * unnoticed here and fails only when get() dereferences it.
   */
  public CloudCoinPresenterFactory(MembersInjector<CloudCoinPresenter> membersInjector, Provider<CoinStatisticsContract.Model> modelProvider, Provider<CoinStatisticsContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (modelProvider != null);
    this.modelProvider = modelProvider;
    assert (viewProvider != null);
    this.viewProvider = viewProvider;
    assert (errorHandlerProvider != null);
    this.errorHandlerProvider = errorHandlerProvider;
    assert (applicationProvider != null);
    this.applicationProvider = applicationProvider;
    assert (imageLoaderProvider != null);
    this.imageLoaderProvider = imageLoaderProvider;
    assert (appManagerProvider != null);
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Each provider is queried once per call, in constructor-argument order. The constructor
   * finishes before member injection, so injected members are not yet set while it runs.
   */
  public CloudCoinPresenter createInstance()
  {
    return MembersInjectors.injectMembers(membersInjector, new CloudCoinPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }
  
  @Override
  public CloudCoinPresenter get()
  {
    return createInstance();
  }
  
  /**
   * Wraps the constructor and returns the result as the Factory interface type.
   */
  public static Factory<CloudCoinPresenter> create(MembersInjector<CloudCoinPresenter> membersInjector, Provider<CoinStatisticsContract.Model> modelProvider, Provider<CoinStatisticsContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new CloudCoinPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
