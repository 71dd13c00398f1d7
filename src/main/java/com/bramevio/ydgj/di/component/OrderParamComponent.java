package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.d;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.WModuleHolder;
import com.bramevio.ydgj.di.factory.WModuleProvideAFactory;
import com.bramevio.ydgj.di.factory.WModuleProvideBFactory;
import com.bramevio.ydgj.mvp.contract.OrderListContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.impl.OrderListModel2;
import com.bramevio.ydgj.mvp.model.impl.OrderListModel2_Factory;
import com.bramevio.ydgj.mvp.presenter.OrderListPresenter2;
import com.bramevio.ydgj.mvp.presenter.OrderListPresenter_Factory2;
import com.bramevio.ydgj.mvp.view.activity.OrderParamActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderParamActivityMembersInjector;

import dagger.internal.MembersInjectors;
import framework.AppComponent;

/**
 * Same wiring as the order detail component, but for OrderParamActivity. It uses the WModuleHolder
 * module and the OrderListModel2 and OrderListPresenter2 types.
 */
public final class OrderParamComponent implements OrderParamInjector {
  private javax.a.a_2<ServiceModel> apiServiceProvider;

  private javax.a.a_2<CacheModel> apiClientProvider;

  private javax.a.a_2<d> gsonProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<OrderListModel2> orderParamModelProvider;

  private javax.a.a_2<OrderListContract.Model> orderParamViewModuleProvider;

  private javax.a.a_2<OrderListContract.OrderListView> orderParamViewProvider;

  private javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private javax.a.a_2<ImageLoader> imageLoaderProvider;

  private javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

  private javax.a.a_2<OrderListPresenter2> orderParamPresenterProvider;

  private dagger.a_2<OrderParamActivity> orderParamActivityMembersInjector;

  /**
   * Only build() calls this, after both required values have been checked.
   */
  private OrderParamComponent(OrderParamComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static OrderParamComponentBuilder builder() {
    return new OrderParamComponentBuilder();
  }

  /**
   * Raw casts pass the typed providers into the factories, so unchecked warnings are suppressed
   * for this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final OrderParamComponentBuilder builder) {

    // Each anonymous provider captures the builder's AppComponent once, at this point. Later
    // changes to the builder are not seen.
    this.apiServiceProvider =
        new dagger.internal.b<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return dagger.internal.c.a(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiClientProvider =
        new dagger.internal.b<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return dagger.internal.c.a(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new dagger.internal.b<d>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public d get() {
            return dagger.internal.c.a(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new dagger.internal.b<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return dagger.internal.c.a(appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assignment order is a dependency order. A provider field still unassigned when it is passed
    // would reach its factory as null.
    this.orderParamModelProvider =
        dagger.internal.a_2.a(
            OrderListModel2_Factory.create(
                MembersInjectors.a(),
                apiServiceProvider,
                apiClientProvider,
                gsonProvider,
                applicationProvider));

    // Must follow orderParamModelProvider, which it receives.
    this.orderParamViewModuleProvider =
        dagger.internal.a_2.a(
            WModuleProvideAFactory.create(
                builder.appModule, (javax.a.a_2) orderParamModelProvider));

    this.orderParamViewProvider =
        dagger.internal.a_2.a(WModuleProvideBFactory.create(builder.appModule));

    this.errorHandlerProvider =
        new dagger.internal.b<me.jessyan.rxerrorhandler.a.a_2>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public me.jessyan.rxerrorhandler.a.a_2 get() {
            return dagger.internal.c.a(appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new dagger.internal.b<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return dagger.internal.c.a(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new dagger.internal.b<com.jess.arms.base.c>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.base.c get() {
            return dagger.internal.c.a(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Argument order must match OrderListPresenter_Factory2.create. The raw casts hide type
    // mismatches from the compiler.
    this.orderParamPresenterProvider =
        dagger.internal.a_2.a(
            OrderListPresenter_Factory2.create(
                MembersInjectors.a(),
                (javax.a.a_2) orderParamViewModuleProvider,
                (javax.a.a_2) orderParamViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Last step, because it depends on the presenter provider.
    this.orderParamActivityMembersInjector =
        OrderParamActivityMembersInjector.create((javax.a.a_2) orderParamPresenterProvider);
  }

  @Override
  public void inject(OrderParamActivity activity) {
    orderParamActivityMembersInjector.a(activity);
  }

  public static final class OrderParamComponentBuilder {
    private WModuleHolder appModule;

    private AppComponent appComponent;

    private OrderParamComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the first missing value, checking WModuleHolder before
     * AppComponent.
     */
    public OrderParamInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(WModuleHolder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderParamComponent(this);
    }

    public OrderParamComponentBuilder setAppModule(WModuleHolder appModule) {
      this.appModule = dagger.internal.c.a(appModule);
      return this;
    }

    public OrderParamComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }
  }
}
