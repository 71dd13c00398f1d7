/*
 * Wires the integration screen: an IntegrationModule and an AppComponent become providers that
 * pass AppComponent services into CloudCoinStatisticsModel, then through the module into
 * CoinStatisticsContract.Model, and finally into a CloudCoinPresenter injected into an
 * IntegrationActivity. The presenter also takes the module's View2, the error handler,
 * Application, image loader and app manager. The model, contract Model, contract View and
 * presenter are memoized so a component builds each of them at most once, while the other services
 * are requested from the AppComponent on every get. Both builder inputs must be set before build.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.IntegrationModelFactory;
import com.bramevio.ydgj.di.factory.IntegrationModule;
import com.bramevio.ydgj.di.factory.IntegrationViewFactory;
import com.bramevio.ydgj.mvp.contract.CoinStatisticsContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.CloudCoinStatisticsModel;
import com.bramevio.ydgj.mvp.model.impl.CloudCoinStatisticsModelFactory;
import com.bramevio.ydgj.mvp.presenter.CloudCoinPresenter;
import com.bramevio.ydgj.mvp.presenter.CloudCoinPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.IntegrationActivity;
import com.bramevio.ydgj.mvp.view.activity.IntegrationActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerIntegrationComponent implements IntegrationInjector {
  /**
   * Derived from the presenter provider as the final step of initialize, so it is ready before
   * inject can be called.
   */
  private MembersInjector<IntegrationActivity> injector;

  /**
   * A single CloudCoinPresenter per component instance; a second component built from a Builder
   * gets its own.
   */
  private Provider<CloudCoinPresenter> presenter;

  private Provider<CoinStatisticsContract.Model> presenterContract;

  /**
   * Memoized, so the contract Model provider always wraps the same CloudCoinStatisticsModel within
   * this component.
   */
  private Provider<CloudCoinStatisticsModel> model;

  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiClient;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<CoinStatisticsContract.View2> viewContract;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private DaggerIntegrationComponent(Builder builder) {
    // Runs only when assertions are enabled; build never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call receives the current field
   * values: services first, then model, then the module's Model and View, then the remaining
   * services, then presenter, then injector. Any inversion hands null to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiService =
        new Factory<ServiceModel>() {
          // Copied from the builder when initialize runs, so this component keeps the AppComponent
          // it was built with.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // A null service model is reported as NullPointerException when get runs, not during
            // construction.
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

    // The first get builds the model and later gets reuse it; the noOp members injector injects
    // nothing into it after construction.
    this.model =
        DoubleCheck.provider(
            CloudCoinStatisticsModelFactory.create(
                MembersInjectors.noOp(), apiService, apiClient, gson, application));

    // The module turns the model provider into the CoinStatisticsContract.Model; integrationModule
    // is taken from the builder, where build has already checked it.
    this.presenterContract =
        DoubleCheck.provider(
            IntegrationModelFactory.create(builder.integrationModule, model));

    this.viewContract =
        DoubleCheck.provider(IntegrationViewFactory.create(builder.integrationModule));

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

    // Six inputs in the order CloudCoinPresenterFactory expects; the non-memoized ones call the
    // AppComponent on each get.
    this.presenter =
        DoubleCheck.provider(
            CloudCoinPresenterFactory.create(
                MembersInjectors.noOp(),
                presenterContract,
                viewContract,
                errorHandler,
                application,
                imageLoader,
                appManager));

    this.injector = IntegrationActivityMembersInjector.create(presenter);
  }

  /**
   * Delegates to the members injector, so every activity injected through this component shares
   * the one presenter.
   */
  @Override
  public void inject(IntegrationActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private IntegrationModule integrationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports a missing module before a missing AppComponent, each as IllegalStateException naming
     * the class; every build call makes a fresh component.
     */
    public IntegrationInjector build() {
      if (integrationModule == null) {
        throw new IllegalStateException(
            IntegrationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegrationComponent(this);
    }

    /**
     * Null fails here with NullPointerException; calling again replaces the stored module.
     */
    public Builder integrationModule(IntegrationModule integrationModule) {
      this.integrationModule = Preconditions.checkNotNull(integrationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
