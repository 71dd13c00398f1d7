/*
 * Wires the gift-detail screen: a GiftDetailModule and an AppComponent become providers that flow
 * through StoreGiftModel2 and the module into GiftDetailContract.Model, and then into a
 * GiftDetailPresenter for a GiftDetailActivity. Alongside the contract Model, the presenter
 * receives the module's View2, the error handler, Application, image loader and app manager. The
 * model, contract Model, contract View and presenter are each memoized, so one component builds
 * each at most once, while the other services are read from the AppComponent on every get. Both
 * builder inputs must be set before build, and inject is the only entry point afterwards.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.GiftDetailModule;
import com.bramevio.ydgj.di.factory.GiftDetailModelFactory;
import com.bramevio.ydgj.di.factory.GiftDetailViewFactory;
import com.bramevio.ydgj.mvp.contract.GiftDetailContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftModel2;
import com.bramevio.ydgj.mvp.model.impl.StoreGiftModelFactory2;
import com.bramevio.ydgj.mvp.presenter.GiftDetailPresenter;
import com.bramevio.ydgj.mvp.presenter.GiftDetailPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.GiftDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.GiftDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerGiftDetailComponent implements GiftDetailInjector {
  /**
   * Built last from the presenter provider; it stays non-null for the component's whole life once
   * construction completes.
   */
  private MembersInjector<GiftDetailActivity> injector;

  private Provider<GiftDetailPresenter> presenter;

  private Provider<GiftDetailContract.Model> presenterContract;

  /**
   * Only one StoreGiftModel2 exists per component because this provider is memoized; the contract
   * Model provider is its consumer.
   */
  private Provider<StoreGiftModel2> model;

  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiClient;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<GiftDetailContract.View2> viewContract;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private DaggerGiftDetailComponent(Builder builder) {
    // Takes effect only with assertions enabled; reaching this constructor requires build, which
    // passes a non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call takes the provider fields as they stand, so dependencies are assigned first:
   * AppComponent services, then model, then the module's Model and View, then the remaining
   * services, then presenter, then injector. Swapping a dependency below its user passes null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiService =
        new Factory<ServiceModel>() {
          // Copied from the builder at this point, so reusing or changing the Builder later leaves
          // this component's AppComponent unchanged.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // Fails with NullPointerException on get if the AppComponent returns null; nothing is
            // fetched here during construction.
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

    // The first get creates the model and later gets return the same instance; noOp supplies a
    // members injector that injects nothing into it after construction.
    this.model =
        DoubleCheck.provider(
            StoreGiftModelFactory2.create(
                MembersInjectors.noOp(), apiService, apiClient, gson, application));

    // The module receives the memoized model provider and supplies the contract Model; the module
    // reference is taken from the builder now.
    this.presenterContract =
        DoubleCheck.provider(GiftDetailModelFactory.create(builder.giftDetailModule, model));

    // Memoized, so the presenter and any other consumer in this component see a single View2 from
    // the module.
    this.viewContract = DoubleCheck.provider(GiftDetailViewFactory.create(builder.giftDetailModule));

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

    // Six inputs in the order the presenter factory takes them; application, imageLoader and
    // appManager are not memoized, so each get asks the AppComponent again.
    this.presenter =
        DoubleCheck.provider(
            GiftDetailPresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterContract,
                viewContract,
                errorHandler,
                application,
                imageLoader,
                appManager));

    this.injector = GiftDetailActivityMembersInjector.create(presenter);
  }

  /**
   * Delegates to the members injector; activities injected by one component share its single
   * presenter.
   */
  @Override
  public void inject(GiftDetailActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private GiftDetailModule giftDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, each with IllegalStateException naming the
     * class; another build call creates an independent component.
     */
    public GiftDetailInjector build() {
      if (giftDetailModule == null) {
        throw new IllegalStateException(GiftDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftDetailComponent(this);
    }

    /**
     * Null fails here with NullPointerException rather than at build; a later call overwrites the
     * stored module.
     */
    public Builder giftDetailModule(GiftDetailModule giftDetailModule) {
      this.giftDetailModule = Preconditions.checkNotNull(giftDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
