/*
 * Dagger factory that builds GiftListPresenter instances from GiftListContract model and view
 * providers plus shared app services, then runs the members injector over each new object. get()
 * delegates to createInstance, so every call constructs a fresh presenter; nothing is cached. The
 * providers are only stored at construction and are queried later, on each get().
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.GiftListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoinSummaryPresenterFactory
  implements Factory<GiftListPresenter>
{
  /**
   * Applies any field or method injection to each newly constructed GiftListPresenter.
   */
  private final MembersInjector<GiftListPresenter> membersInjector;
  private final Provider<GiftListContract.Model> modelProvider;
  private final Provider<GiftListContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider goes
   * unnoticed here and fails only when get() dereferences it.
   */
  public CoinSummaryPresenterFactory(MembersInjector<GiftListPresenter> membersInjector, Provider<GiftListContract.Model> modelProvider, Provider<GiftListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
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
   * Each provider is queried once per call, in constructor-argument order; member injection
   * happens only after the constructor has returned.
   */
  public GiftListPresenter createInstance()
  {
    return MembersInjectors.injectMembers(membersInjector, new GiftListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }
  
  @Override
  public GiftListPresenter get()
  {
    return createInstance();
  }
  
  /**
   * Wraps the constructor and returns the result as the Factory interface type.
   */
  public static Factory<GiftListPresenter> create(MembersInjector<GiftListPresenter> membersInjector, Provider<GiftListContract.Model> modelProvider, Provider<GiftListContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new CoinSummaryPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
