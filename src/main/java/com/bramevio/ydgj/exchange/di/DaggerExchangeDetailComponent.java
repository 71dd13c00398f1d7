/*
 * Supplies ExchangeDetailActivity with an ExchangeDetailPresenter and the objects behind it. A
 * Builder gathers an ExchangeDetailModule and an AppComponent, and build() verifies both, then
 * constructs the component, whose initialize() links all providers once. App-level services are
 * pulled from the AppComponent every time they are needed. The ExchangeDetailModel, the contract
 * model and view, and the presenter are created lazily and cached per component. inject()
 * completes the flow by handing the activity to the members injector, which is backed by the
 * presenter provider.
 */
package com.bramevio.ydgj.exchange.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.exchange.ExchangeDetailModule;
import com.bramevio.ydgj.di.module.exchange.ExchangeDetailModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.exchange.ExchangeDetailModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.exchange.ExchangeDetailContract;
import com.bramevio.ydgj.mvp.exchange2.ExchangeDetailPresenter;
import com.bramevio.ydgj.mvp.exchange2.ExchangeDetailPresenter_Factory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.remote.ExchangeDetailModel;
import com.bramevio.ydgj.mvp.model.remote.ExchangeDetailModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeDetailActivityMembersInjector;

import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing cached here is shared with other component instances; building a second component
 * produces fresh model, view and presenter objects.
 */
public final class DaggerExchangeDetailComponent implements ExchangeDetailInjector {
  /**
   * Re-fetches from the AppComponent on every get(); the same holds for apiCache, gson,
   * application, errorHandler, imageLoader and appManager.
   */
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiCache;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * The detail model is created once, on the first get(), from the four AppComponent-backed
   * providers, and is cached from then on.
   */
  private Provider<ExchangeDetailModel> exchangeModel;

  private Provider<ExchangeDetailContract.Model> contractModel;

  private Provider<ExchangeDetailContract.View2> contractView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<ExchangeDetailPresenter> presenter;

  private MembersInjector<ExchangeDetailActivity> injector;

  private DaggerExchangeDetailComponent(Builder builder) {
    // Only active when assertions are enabled; build() is the only caller and always passes a
    // non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiService =
        new dagger.internal.Factory<ServiceModel>() {
          // Copies the AppComponent out of the builder now, so the factory does not depend on the
          // builder object later.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // A null from the AppComponent becomes a NullPointerException carrying this message,
            // raised at the point of lookup.
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiCache =
        new dagger.internal.Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gson =
        new dagger.internal.Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.application =
        new dagger.internal.Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The four providers it receives must be assigned first; create stores the values the fields
    // hold at this moment. noOp skips field injection on the new model.
    this.exchangeModel =
        dagger.internal.DoubleCheck.provider(
            ExchangeDetailModel_Factory.create(
                MembersInjectors.<ExchangeDetailModel>noOp(),
                apiService,
                apiCache,
                gson,
                application));

    // The module turns the cached detail model into the contract model; DoubleCheck keeps the
    // first result.
    this.contractModel =
        dagger.internal.DoubleCheck.provider(
            ExchangeDetailModule_ProvideModelFactory.create(builder.module, exchangeModel));

    // Built from the module alone and cached, so every reader within this component gets one view
    // instance.
    this.contractView =
        dagger.internal.DoubleCheck.provider(ExchangeDetailModule_ProvideViewFactory.create(builder.module));

    this.errorHandler =
        new dagger.internal.Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoader =
        new dagger.internal.Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManager =
        new dagger.internal.Factory<com.jess.arms.base.AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.base.AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on the two contract providers and four app-level ones set above, so it must follow
    // them; the presenter is made on the first get() and then reused.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            ExchangeDetailPresenter_Factory.create(
                MembersInjectors.<ExchangeDetailPresenter>noOp(),
                contractModel,
                contractView,
                errorHandler,
                application,
                imageLoader,
                appManager));

    // The injector holds the provider, so the presenter and its dependencies are built only when
    // first requested.
    this.injector = ExchangeDetailActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(ExchangeDetailActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * Call setModule and initialize with non-null values before build(); a null argument fails at
   * once with NullPointerException.
   */
  public static final class Builder {
    private ExchangeDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(ExchangeDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent and returns the builder; provider linking happens later, inside the
     * component's initialize.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: setModule(m).build() with no AppComponent throws IllegalStateException naming
     * AppComponent. If neither value is set, the module is reported, because it is checked first.
     */
    public ExchangeDetailInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            ExchangeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeDetailComponent(this);
    }
  }
}
