/*
 * Builds and injects the object graph for DrugsAllCategoryActivity. Builder gathers a
 * ContractModule9 and an AppComponent and refuses to build unless both are present; the
 * constructor then runs initialize to wire the providers. Shared services such as the API service,
 * cache, Gson, application, error handler, image loader and app manager come straight from
 * AppComponent. The category model, its contract binding, the view and CategoryPresenter are each
 * memoized by DoubleCheck. inject() passes the activity to an injector that receives that
 * presenter.
 */
package com.bramevio.ydgj.component.drughouse;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp.ContractModule9;
import com.bramevio.ydgj.di.mvp.ContractProvidesFactory10;
import com.bramevio.ydgj.di.mvp.ViewProvidesFactory;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugCategoryContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.CategoryPresenter;
import com.bramevio.ydgj.mvp.drughouse.presenter.CategoryPresenter_Factory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.drughouse.DrugCategoryModel;
import com.bramevio.ydgj.mvp.model.drughouse.DrugCategoryModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugsAllCategoryActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugsAllCategoryActivityInjector;
import framework.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerDrugsAllCategoryComponent implements DrugsAllCategoryInjector {
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiCache;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<DrugCategoryModel> model;

  /**
   * Holds the DrugCategoryContract model interface that the module produces from the concrete
   * category model; it is the presenter's first constructor dependency.
   */
  private Provider<DrugCategoryContract.DrugCategoryModel> presenter;

  /**
   * Holds the category view interface, which the contract module provides on its own.
   */
  private Provider<DrugCategoryContract.DrugCategoryView> contract;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<CategoryPresenter> drugsAllCategoryPresenter;

  private MembersInjector<DrugsAllCategoryActivity> drugsAllCategoryMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), after both dependencies have been
   * checked.
   */
  private DaggerDrugsAllCategoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // None of these delegating factories caches: every get() calls the AppComponent accessor
    // again, and a null from it becomes a NullPointerException carrying the message.
    this.apiService = new Factory<ServiceModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        return Preconditions.checkNotNull(appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.apiCache = new Factory<CacheModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheModel get() {
        return Preconditions.checkNotNull(appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gson = new Factory<com.google.gson.Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public com.google.gson.Gson get() {
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.application = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Wrapped in DoubleCheck, so the first get() creates one DrugCategoryModel from the service,
    // cache, Gson and application providers, and every later get() reuses it; the no-op injector
    // means no fields are set on it afterwards.
    this.model =
        DoubleCheck.provider(
            DrugCategoryModel_Factory.create(
                dagger.internal.MembersInjectors.noOp(),
                apiService,
                apiCache,
                gson,
                application));

    // Relies on model already being assigned just above; create takes the current field value, so
    // moving this earlier would capture null.
    this.presenter =
        DoubleCheck.provider(
            ContractProvidesFactory10.create(
                builder.contractModule,
                model));

    // Depends only on the module, so its place in the order matters only relative to the presenter
    // factory, which reads this field.
    this.contract =
        DoubleCheck.provider(ViewProvidesFactory.create(builder.contractModule));

    this.errorHandler = new Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoader = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManager = new Factory<com.jess.arms.base.AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public com.jess.arms.base.AppManager get() {
        return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Gathers six providers into a memoized CategoryPresenter factory; the first get() builds the
    // presenter, and repeated gets on this component return that same object.
    this.drugsAllCategoryPresenter =
        DoubleCheck.provider(
            CategoryPresenter_Factory.create(
                dagger.internal.MembersInjectors.noOp(),
                presenter,
                contract,
                errorHandler,
                application,
                imageLoader,
                appManager));

    // Must come after the presenter provider exists, since this injector is created with it.
    this.drugsAllCategoryMembersInjector =
        DrugsAllCategoryActivityInjector.create(drugsAllCategoryPresenter);
  }

  /**
   * Delegates to the members injector, which sets the activity's injected fields from the
   * providers wired above.
   */
  @Override
  public void inject(DrugsAllCategoryActivity activity) {
    drugsAllCategoryMembersInjector.injectMembers(activity);
  }

  /**
   * Setters fail fast on null through checkNotNull and return the builder for chaining; if a
   * setter is called again, the later value replaces the earlier one.
   */
  public static final class Builder {
    private ContractModule9 contractModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder contractModule(ContractModule9 contractModule) {
      this.contractModule = Preconditions.checkNotNull(contractModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks contractModule first, then appComponent. Building with only the module set throws
     * IllegalStateException naming the fully qualified AppComponent class; otherwise a fresh
     * component is returned, with nothing shared between builds except what AppComponent itself
     * returns.
     */
    public DrugsAllCategoryInjector build() {
      if (contractModule == null) {
        throw new IllegalStateException(ContractModule9.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrugsAllCategoryComponent(this);
    }
  }
}
