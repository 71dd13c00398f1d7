/*
 * Wires the coin-exchange screen's objects together. The Builder collects a CoinExchangeModule and
 * an AppComponent, and build() checks both before the constructor runs initialize() once.
 * initialize() links providers so that app-wide objects (service, cache, Gson, application, error
 * handler, image loader, app manager) are asked of the AppComponent on every request. The
 * UserModel, the contract model and view, and the CoinExchangePresenter are each made once per
 * component and then reused. inject() passes the presenter to an activity through the members
 * injector, which is built last.
 */
package com.bramevio.ydgj.exchange.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.exchange.CoinExchangeModule;
import com.bramevio.ydgj.di.module.exchange.CoinExchangeModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.exchange.CoinExchangeModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.exchange.ExchangeContract;
import com.bramevio.ydgj.mvp.exchange2.CoinExchangePresenter;
import com.bramevio.ydgj.mvp.exchange2.CoinExchangePresenter_Factory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.remote.UserModel;
import com.bramevio.ydgj.mvp.model.remote.UserModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.exchange.CoinExchangeActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.CoinExchangeActivityMembersInjector;

import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance keeps its own cached model, view and presenter, so two components built separately
 * hold two separate presenters.
 */
public final class DaggerCoinExchangeComponent implements CoinExchangeComponent {
  /**
   * Asks the AppComponent on every get() and caches nothing here; apiCache, gson, application,
   * errorHandler, imageLoader and appManager work the same way.
   */
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiCache;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Caching provider: the first get() builds a UserModel from the four providers above, and later
   * calls on this component return that same object.
   */
  private Provider<UserModel> exchangeModel;

  private Provider<ExchangeContract.Model> exchangeContractModel;

  private Provider<ExchangeContract.View2> exchangeContractView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<CoinExchangePresenter> presenter;

  private MembersInjector<CoinExchangeActivity> injector;

  private DaggerCoinExchangeComponent(Builder builder) {
    // Only checked when JVM assertions are on; the private constructor is reached only from
    // Builder.build(), which passes itself.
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
          // The factory copies builder.appComponent into its own final field when it is created,
          // so a later initialize call on the same builder does not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // Throws NullPointerException with this message if the AppComponent returns null, so a
            // missing app-level object fails here instead of deep inside a model or presenter.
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

    // Must come after the four AppComponent providers, because create receives the field values as
    // they stand now and would get null if this line moved up. noOp means no field injection runs
    // on the new UserModel.
    this.exchangeModel =
        dagger.internal.DoubleCheck.provider(
            UserModel_Factory.create(
                MembersInjectors.<UserModel>noOp(),
                apiService,
                apiCache,
                gson,
                application));

    // Calls the module's model method on the first get() with the cached UserModel provider, and
    // reuses the result after that.
    this.exchangeContractModel =
        dagger.internal.DoubleCheck.provider(CoinExchangeModule_ProvideModelFactory.create(builder.module, exchangeModel));

    // The view comes from the module alone and is cached in the same way, so every reader within
    // this component sees one view object.
    this.exchangeContractView =
        dagger.internal.DoubleCheck.provider(CoinExchangeModule_ProvideViewFactory.create(builder.module));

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

    // Placed last among the providers because it reads both contract providers and the four
    // AppComponent-backed ones; the presenter is built on the first get() and reused afterwards.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            CoinExchangePresenter_Factory.create(
                MembersInjectors.<CoinExchangePresenter>noOp(),
                exchangeContractModel,
                exchangeContractView,
                errorHandler,
                application,
                imageLoader,
                appManager));

    // The injector receives the presenter provider, not a presenter, so building the presenter
    // chain waits until something calls get() on it.
    this.injector = CoinExchangeActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(CoinExchangeActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(). Each setter rejects null at once with
   * NullPointerException, and build() reports the first unset value with IllegalStateException.
   */
  public static final class Builder {
    private CoinExchangeModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().initialize(app).build() without coinExchangeModule throws
     * IllegalStateException naming CoinExchangeModule, and AppComponent is never checked.
     */
    public CoinExchangeComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            CoinExchangeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoinExchangeComponent(this);
    }

    public Builder coinExchangeModule(CoinExchangeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent and returns the builder for chaining; the providers are linked
     * later by the component's own initialize.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
