/*
 * Wires the gift-search screen: a GiftSearchModule and an AppComponent are turned into providers
 * feeding StoreGiftListModel, then GiftListContract.Model, then a GiftListPresenter that is
 * injected into a GiftSearchActivity. The presenter provider comes from
 * CoinSummaryPresenterFactory and also takes the module's View2, the error handler, Application,
 * image loader and app manager. The model, contract Model, contract View and presenter are
 * memoized per component instance; the AppComponent services are fetched afresh on each get. Build
 * needs both inputs set first, and inject is then called per activity.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.GiftSearchModule;
import com.bramevio.ydgj.di.factory.GiftSearchModelFactory;
import com.bramevio.ydgj.di.factory.GiftSearchViewFactory;
import com.bramevio.ydgj.mvp.contract.GiftListContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftListModel;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftListModelFactory;
import com.bramevio.ydgj.mvp.presenter.CoinSummaryPresenterFactory;
import com.bramevio.ydgj.mvp.presenter.GiftListPresenter;
import com.bramevio.ydgj.mvp.view.activity.GiftSearchActivity;
import com.bramevio.ydgj.mvp.view.activity.GiftSearchActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerGiftSearchComponent implements GiftSearchInjector {
  /**
   * Set at the end of initialize from the presenter provider; inject depends on it, which holds
   * once construction is done.
   */
  private MembersInjector<GiftSearchActivity> injector;

  /**
   * Typed as GiftListPresenter and memoized, so all injections through this component share one
   * instance.
   */
  private Provider<GiftListPresenter> presenter;

  private Provider<GiftListContract.Model> presenterContract;

  private Provider<StoreGiftListModel> model;

  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiClient;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<GiftListContract.View2> viewContract;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private DaggerGiftSearchComponent(Builder builder) {
    // Only evaluated with assertions enabled; the private constructor is only reachable through
    // build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current value of the provider fields, so a provider must be
   * assigned before anything that consumes it: the four AppComponent services feed model, model
   * feeds presenterContract, and six providers feed presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiService =
        new Factory<ServiceModel>() {
          // The AppComponent reference is copied at construction, so later changes to the Builder
          // are not seen.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // If the AppComponent yields null, get throws NullPointerException with this message
            // instead of passing null on.
            return Preconditions.checkNotNull(
                appComponent.serviceModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiClient =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gson =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.application =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized: one StoreGiftListModel per component, created on first get; noOp leaves its
    // members uninjected after construction.
    this.model =
        DoubleCheck.provider(
            StoreGiftListModelFactory.create(
                MembersInjectors.noOp(), apiService, apiClient, gson, application));

    // The module receives the model provider and produces the GiftListContract.Model;
    // giftSearchModule is non-null here because build checked it.
    this.presenterContract =
        DoubleCheck.provider(GiftSearchModelFactory.create(builder.giftSearchModule, model));

    // The module's View2 is memoized, so one view instance serves this component.
    this.viewContract = DoubleCheck.provider(GiftSearchViewFactory.create(builder.giftSearchModule));

    this.errorHandler =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoader =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManager =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // CoinSummaryPresenterFactory produces the GiftListPresenter from six providers in this order;
    // only presenterContract and viewContract among them are memoized.
    this.presenter =
        DoubleCheck.provider(
            CoinSummaryPresenterFactory.create(
                MembersInjectors.noOp(),
                presenterContract,
                viewContract,
                errorHandler,
                application,
                imageLoader,
                appManager));

    this.injector = GiftSearchActivityMembersInjector.create(presenter);
  }

  /**
   * Forwards to the members injector over the memoized presenter provider.
   */
  @Override
  public void inject(GiftSearchActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private GiftSearchModule giftSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, the module before the
     * AppComponent.
     */
    public GiftSearchInjector build() {
      if (giftSearchModule == null) {
        throw new IllegalStateException(GiftSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftSearchComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; a repeated call keeps the newest
     * module.
     */
    public Builder giftSearchModule(GiftSearchModule giftSearchModule) {
      this.giftSearchModule = Preconditions.checkNotNull(giftSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
