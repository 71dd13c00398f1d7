/*
 * Builds the object graph for the exchange-complete screen and injects it into
 * ExchangeCompleteActivity. The Builder must be given an ExchangeCompleteModule and an
 * AppComponent; build() refuses to continue without either. The constructor then runs
 * initialize(), which links the providers in order of dependency. Shared app objects are fetched
 * from the AppComponent each time they are requested. The CouponModel, the ExchangeStatusContract
 * model and view, and the CashPresenter are created once and cached for the life of this
 * component. inject() then supplies that presenter to the activity.
 */
package com.bramevio.ydgj.exchange.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.exchange.ExchangeCompleteModule;
import com.bramevio.ydgj.di.module.exchange.ExchangeCompleteModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.exchange.ExchangeCompleteModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.exchange.ExchangeStatusContract;
import com.bramevio.ydgj.mvp.exchange2.CashPresenter;
import com.bramevio.ydgj.mvp.exchange2.CashPresenter_Factory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.remote.CouponModel;
import com.bramevio.ydgj.mvp.model.remote.CouponModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeCompleteActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeCompleteActivityMembersInjector;

import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Scope is per instance: the cached CouponModel, contract pieces and CashPresenter belong to this
 * component object only.
 */
public final class DaggerExchangeCompleteComponent implements ExchangeCompleteInjector {
  /**
   * Delegates to the AppComponent on each get(); the other six app-level fields below are fetched
   * the same way, without caching.
   */
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiCache;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Wrapped in DoubleCheck, so the CouponModel is made on the first get() and then shared by
   * everything that reads this provider.
   */
  private Provider<CouponModel> exchangeModel;

  private Provider<ExchangeStatusContract.Model> contractModel;

  private Provider<ExchangeStatusContract.View2> contractView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<CashPresenter> presenter;

  private MembersInjector<ExchangeCompleteActivity> injector;

  private DaggerExchangeCompleteComponent(Builder builder) {
    // Runs only with assertions enabled; the constructor is private and is reached only through
    // Builder.build().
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
          // Captures the AppComponent when the factory is created, so a later setter call on the
          // builder does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // If the AppComponent returns null, this throws NullPointerException with the given
            // message rather than passing null on to the model.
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

    // Order matters: apiService, apiCache, gson and application must already be assigned, since
    // create takes their current values. noOp leaves the new model without field injection.
    this.exchangeModel =
        dagger.internal.DoubleCheck.provider(
            CouponModel_Factory.create(
                MembersInjectors.<CouponModel>noOp(),
                apiService,
                apiCache,
                gson,
                application));

    // Hands the module's model method the cached CouponModel provider; the first result is kept
    // for the rest of this component's life.
    this.contractModel =
        dagger.internal.DoubleCheck.provider(
            ExchangeCompleteModule_ProvideModelFactory.create(builder.module, exchangeModel));

    // Needs only the module; cached so that the presenter and any other reader share one view.
    this.contractView =
        dagger.internal.DoubleCheck.provider(ExchangeCompleteModule_ProvideViewFactory.create(builder.module));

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

    // Reads six providers set above, so it must stay after them. The CashPresenter is built once,
    // on the first get(), and the same one is returned from then on.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            CashPresenter_Factory.create(
                MembersInjectors.<CashPresenter>noOp(),
                contractModel,
                contractView,
                errorHandler,
                application,
                imageLoader,
                appManager));

    // Built from the presenter provider itself, which delays presenter construction until it is
    // actually requested.
    this.injector = ExchangeCompleteActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(ExchangeCompleteActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * Both setters throw NullPointerException on a null argument. build() throws
   * IllegalStateException for whichever value is missing, checking the module first.
   */
  public static final class Builder {
    private ExchangeCompleteModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder exchangeCompleteModule(ExchangeCompleteModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only records the AppComponent for build(); it does not link any providers.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: calling build() after only exchangeCompleteModule(m) throws IllegalStateException
     * naming AppComponent; when both are set, the new component is returned through the
     * ExchangeCompleteInjector type.
     */
    public ExchangeCompleteInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            ExchangeCompleteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeCompleteComponent(this);
    }
  }
}
