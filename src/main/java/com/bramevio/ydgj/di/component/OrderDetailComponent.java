/*
 * Wires an OrderDetailPresenter into OrderDetailActivity. OrderDetailComponentBuilder takes a
 * VModuleHolder through vModuleHolder and an AppComponent through its own initialize method; build
 * checks both and runs the component constructor. The component's private initialize then chains
 * providers: AppComponent services create OrderDetailModel, two VModuleHolder factories yield the
 * contract model and view, and the presenter factory takes those plus error handler, image loader
 * and app manager. inject hands the activity to OrderDetailActivityMembersInjector.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.VModuleHolder;
import com.bramevio.ydgj.di.factory.VModuleProvideAFactory;
import com.bramevio.ydgj.di.factory.VModuleProvideBFactory;
import com.bramevio.ydgj.mvp.contract.OrderDetailContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.contract.OrderDetailModel;
import com.bramevio.ydgj.mvp.contract.OrderDetailModel_Factory;
import com.bramevio.ydgj.mvp.presenter.OrderDetailPresenter;
import com.bramevio.ydgj.mvp.presenter.OrderDetailPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.OrderDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.OrderDetailActivityMembersInjector;

import dagger.internal.MembersInjectors;
import framework.AppComponent;

public final class OrderDetailComponent implements OrderDetailInjector {
  /**
   * Each provider is assigned in initialize and not changed later. Only the model, contract model,
   * view and presenter providers cache their result.
   */
  private javax.inject.Provider<ServiceModel> apiServiceProvider;

  private javax.inject.Provider<CacheModel> apiClientProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<OrderDetailModel> orderDetailModelProvider;

  private javax.inject.Provider<OrderDetailContract.OrderDetailModel> orderDetailViewModuleProvider;

  private javax.inject.Provider<OrderDetailContract.OrderDetailView> orderDetailViewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private javax.inject.Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private dagger.MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private OrderDetailComponent(OrderDetailComponentBuilder builder) {
    // Holds for the sole caller, build, which passes this; evaluated only with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static OrderDetailComponentBuilder builder() {
    return new OrderDetailComponentBuilder();
  }

  /**
   * Unchecked warnings from raw Provider casts are suppressed here. Keep the order: every create
   * call uses provider fields that earlier statements must already have set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final OrderDetailComponentBuilder builder) {

    this.apiServiceProvider =
        new dagger.internal.Factory<ServiceModel>() {
          // Copies the AppComponent from the builder, fixing which AppComponent this provider
          // uses.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // A null from AppComponent becomes a NullPointerException with this message, raised
            // inside get.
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

    // First get builds OrderDetailModel from the four AppComponent-backed providers and caches it
    // for this component; the no-op injector leaves its fields untouched.
    this.orderDetailModelProvider =
        dagger.internal.DoubleCheck.provider(
            OrderDetailModel_Factory.create(
                MembersInjectors.noOp(),
                apiServiceProvider,
                apiClientProvider,
                gsonProvider,
                applicationProvider));

    // The builder's appModule field is a VModuleHolder; its A factory takes the cached model
    // provider and returns the contract-typed model, also cached.
    this.orderDetailViewModuleProvider =
        dagger.internal.DoubleCheck.provider(
            VModuleProvideAFactory.create(
                builder.appModule, (javax.inject.Provider) orderDetailModelProvider));

    // The B factory needs only the VModuleHolder instance.
    this.orderDetailViewProvider =
        dagger.internal.DoubleCheck.provider(VModuleProvideBFactory.create(builder.appModule));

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

    // Seven arguments: a no-op injector, the contract model and view, and four app-wide services.
    // DoubleCheck limits this component to one OrderDetailPresenter.
    this.orderDetailPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            OrderDetailPresenter_Factory.create(
                MembersInjectors.noOp(),
                (javax.inject.Provider) orderDetailViewModuleProvider,
                (javax.inject.Provider) orderDetailViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Needs the presenter provider, hence its place at the end.
    this.orderDetailActivityMembersInjector =
        OrderDetailActivityMembersInjector.create((javax.inject.Provider) orderDetailPresenterProvider);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    // All activities injected through one component share the cached presenter provider behind
    // this members injector.
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Builder reachable only via OrderDetailComponent.builder(); it needs both vModuleHolder and
   * initialize called before build.
   */
  public static final class OrderDetailComponentBuilder {
    private VModuleHolder appModule;

    private AppComponent appComponent;

    private OrderDetailComponentBuilder() {}

    public OrderDetailInjector build() {
      // The VModuleHolder is checked first, so it is named when both inputs are missing.
      if (appModule == null) {
        throw new IllegalStateException(VModuleHolder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build makes an independent component with its own cached model and presenter.
      return new OrderDetailComponent(this);
    }

    public OrderDetailComponentBuilder vModuleHolder(VModuleHolder appModule) {
      // checkNotNull rejects null here, so a null argument fails at this call, not later in build.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Sets the AppComponent; unrelated to the component's private initialize, which runs only
     * inside the constructor.
     */
    public OrderDetailComponentBuilder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
