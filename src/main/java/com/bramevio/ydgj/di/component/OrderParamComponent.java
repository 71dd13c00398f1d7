/*
 * The component exists to inject OrderParamActivity with an OrderListPresenter2. The builder takes
 * a WModuleHolder via module and an AppComponent via initialize. build refuses to proceed unless
 * both are present. The component's private initialize then links AppComponent services into
 * OrderListModel, passes that through WModuleHolder's two factories for the OrderListContract
 * model and view, and builds the presenter from them plus three app-wide services. inject
 * delegates to OrderParamActivityMembersInjector.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.WModuleHolder;
import com.bramevio.ydgj.di.factory.WModuleProvideAFactory;
import com.bramevio.ydgj.di.factory.WModuleProvideBFactory;
import com.bramevio.ydgj.mvp.contract.OrderListContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.contract.OrderListModel;
import com.bramevio.ydgj.mvp.contract.OrderListModel_Factory;
import com.bramevio.ydgj.mvp.presenter.OrderListPresenter2;
import com.bramevio.ydgj.mvp.presenter.OrderListPresenter_Factory2;
import com.bramevio.ydgj.mvp.view.activity.OrderParamActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderParamActivityMembersInjector;

import dagger.internal.MembersInjectors;
import framework.AppComponent;

/**
 * Same wiring as the order detail component, but for OrderParamActivity. It uses the WModuleHolder
 * module and the OrderListModel and OrderListPresenter2 types.
 */
public final class OrderParamComponent implements OrderParamInjector {
  /**
   * Assigned once during initialize. The seven AppComponent bridges fetch on every get; the
   * OrderListModel, contract and presenter providers keep one instance per component.
   */
  private javax.inject.Provider<ServiceModel> apiServiceProvider;

  private javax.inject.Provider<CacheModel> apiClientProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<OrderListModel> orderParamModelProvider;

  private javax.inject.Provider<OrderListContract.OrderListModel> orderParamViewModuleProvider;

  private javax.inject.Provider<OrderListContract.OrderListView> orderParamViewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private javax.inject.Provider<OrderListPresenter2> orderParamPresenterProvider;

  private dagger.MembersInjector<OrderParamActivity> orderParamActivityMembersInjector;

  private OrderParamComponent(OrderParamComponentBuilder builder) {
    // build passes itself, so this cannot fail there; checked only when assertions are on.
    assert builder != null;
    initialize(builder);
  }

  public static OrderParamComponentBuilder builder() {
    return new OrderParamComponentBuilder();
  }

  /**
   * Raw Provider casts below cross generic boundaries, and this silences their unchecked warnings.
   * Assignments must run in this sequence because each factory copies the provider fields it is
   * given at creation time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final OrderParamComponentBuilder builder) {

    this.apiServiceProvider =
        new dagger.internal.Factory<ServiceModel>() {
          // Keeps the AppComponent from build time in a final field of its own.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // Null from AppComponent leads to a NullPointerException with this message, thrown on
            // get rather than at build.
            return dagger.internal.Preconditions.checkNotNull(appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiClientProvider =
        new dagger.internal.Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new dagger.internal.Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new dagger.internal.Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // On the first get, OrderListModel is created from the four bridges and cached. The no-op
    // members injector performs no field injection on it.
    this.orderParamModelProvider =
        dagger.internal.DoubleCheck.provider(
            OrderListModel_Factory.create(
                MembersInjectors.noOp(),
                apiServiceProvider,
                apiClientProvider,
                gsonProvider,
                applicationProvider));

    // WModuleHolder's A factory adapts the cached OrderListModel provider to the contract model
    // type; the result is memoized.
    this.orderParamViewModuleProvider =
        dagger.internal.DoubleCheck.provider(
            WModuleProvideAFactory.create(
                builder.appModule, (javax.inject.Provider) orderParamModelProvider));

    // Depends only on the WModuleHolder passed to the builder.
    this.orderParamViewProvider =
        dagger.internal.DoubleCheck.provider(WModuleProvideBFactory.create(builder.appModule));

    this.errorHandlerProvider =
        new dagger.internal.Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new dagger.internal.Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new dagger.internal.Factory<com.jess.arms.base.AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.base.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // OrderListPresenter2 is built from the contract pair plus error handler, application, image
    // loader and app manager; memoizing keeps one per component.
    this.orderParamPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            OrderListPresenter_Factory2.create(
                MembersInjectors.noOp(),
                (javax.inject.Provider) orderParamViewModuleProvider,
                (javax.inject.Provider) orderParamViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created after the presenter provider, which it needs.
    this.orderParamActivityMembersInjector =
        OrderParamActivityMembersInjector.create((javax.inject.Provider) orderParamPresenterProvider);
  }

  @Override
  public void inject(OrderParamActivity activity) {
    // Activities injected by the same component receive presenters from one memoized provider.
    orderParamActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Only OrderParamComponent.builder() creates it; module and initialize must both be called
   * before build.
   */
  public static final class OrderParamComponentBuilder {
    private WModuleHolder appModule;

    private AppComponent appComponent;

    private OrderParamComponentBuilder() {}

    public OrderParamInjector build() {
      // WModuleHolder is validated before AppComponent, so its name appears when both are unset.
      if (appModule == null) {
        throw new IllegalStateException(WModuleHolder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Returns a new component each time, so each has its own OrderListPresenter2 cache.
      return new OrderParamComponent(this);
    }

    public OrderParamComponentBuilder module(WModuleHolder appModule) {
      // Refuses null with a NullPointerException straight away.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Records the AppComponent for the bridges; this is not the component's private initialize.
     */
    public OrderParamComponentBuilder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
