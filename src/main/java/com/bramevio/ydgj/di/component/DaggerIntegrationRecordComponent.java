/*
 * Assembles the presenter for IntegrationRecordActivity from a ListContractModule and the shared
 * AppComponent and hands it to the activity through a members injector. initialize wraps the
 * parent's service, cache, Gson, application, error handler, image loader and app manager in
 * pass-through providers, builds a cached IntegrationRecordModel from the first four, lets the
 * module expose it and a view as contract types, and passes everything to the presenter factory.
 * The cached providers give one model, view and presenter per component instance. The Builder's
 * parent setter is named initialize, separate from the component's private initialize.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.ListContractModelFactory;
import com.bramevio.ydgj.di.factory.ListContractModule;
import com.bramevio.ydgj.di.factory.ListContractViewFactory;
import com.bramevio.ydgj.mvp.contract.IntegrationRecordContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.IntegrationRecordModel;
import com.bramevio.ydgj.mvp.model.impl.IntegrationRecordModelFactory;
import com.bramevio.ydgj.mvp.presenter.IntegrationRecordPresenter;
import com.bramevio.ydgj.mvp.presenter.IntegrationRecordPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.IntegrationRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.IntegrationRecordActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for IntegrationRecordActivity (coin earning and spending records): an
 * IntegrationRecordPresenter backed by an IntegrationRecordModel, the view and model bound by
 * ListContractModule.
 */
@SuppressWarnings("unchecked")
public final class DaggerIntegrationRecordComponent implements IntegrationRecordInjector {
  /**
   * Set last in initialize, once presenter exists; inject delegates to it.
   */
  private MembersInjector<IntegrationRecordActivity> injector;

  private Provider<IntegrationRecordPresenter> presenter;

  /**
   * The contract-typed model the presenter receives, produced by ListContractModule from model.
   */
  private Provider<IntegrationRecordContract.Model> presenterContract;

  private Provider<IntegrationRecordModel> model;

  /**
   * Not cached: every get() calls AppComponent.serviceModel() again, as do the other parent-backed
   * providers.
   */
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiClient;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<IntegrationRecordContract.View2> viewContract;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Only Builder.build calls this, passing itself, so builder is never null; the assert checks it
   * only with assertions enabled.
   */
  private DaggerIntegrationRecordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields at that moment, so order is required:
   * apiService, apiClient, gson and application before model, model before presenterContract, and
   * presenter before injector.
   */
  private void initialize(final Builder builder) {
    this.apiService =
        new Factory<ServiceModel>() {
          // Captured from the builder after build() checked it, so it is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // A null from the parent throws NullPointerException with this message.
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

    // DoubleCheck keeps the first IntegrationRecordModel built, so the module binding always wraps
    // the same model; noOp skips member injection on it.
    this.model =
        DoubleCheck.provider(
            IntegrationRecordModelFactory.create(
                MembersInjectors.<IntegrationRecordModel>noOp(), apiService, apiClient, gson, application));

    this.presenterContract =
        DoubleCheck.provider(ListContractModelFactory.create(builder.listContractModule, model));

    // Comes from the module alone and is cached like the model binding.
    this.viewContract = DoubleCheck.provider(ListContractViewFactory.create(builder.listContractModule));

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

    // Built from the two module bindings plus four parent objects; cached, so every injected
    // activity on this component gets the same presenter.
    this.presenter =
        DoubleCheck.provider(
            IntegrationRecordPresenterFactory.create(
                MembersInjectors.<IntegrationRecordPresenter>noOp(),
                presenterContract,
                viewContract,
                errorHandler,
                application,
                imageLoader,
                appManager));

    this.injector = IntegrationRecordActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(IntegrationRecordActivity activity) {
    // The first call creates the presenter and its model and view; later calls reuse them.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ListContractModule listContractModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input; ListContractModule is checked
     * before AppComponent.
     */
    public IntegrationRecordInjector build() {
      if (listContractModule == null) {
        throw new IllegalStateException(ListContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegrationRecordComponent(this);
    }

    public Builder listContractModule(ListContractModule listContractModule) {
      this.listContractModule = Preconditions.checkNotNull(listContractModule);
      return this;
    }

    /**
     * Sets the parent component despite its name; null fails right away with NullPointerException.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
