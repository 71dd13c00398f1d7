/*
 * Prepares the drug error report detail screen by combining a DrugErrorReportDetailModule with the
 * shared AppComponent. App-wide objects reach this class through adapters that query AppComponent
 * on every request; an ErrorReportModel, the module's contract model and view, and an
 * ErrorReportDetailPresenter are layered on top and each kept as one instance per component
 * through DoubleCheck. The sequence is Builder, both setters, build, then inject with a
 * DrugErrorReportDetailActivity, which receives the presenter through its injector.
 */
package com.bramevio.ydgj.component.drughouse;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportDetailModule;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportDetailModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportDetailModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportDetailContract;
import com.bramevio.ydgj.mvp.model.drughouse.ErrorReportModel;
import com.bramevio.ydgj.mvp.model.drughouse.ErrorReportModelFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.drughouse.presenter.ErrorReportDetailPresenter;
import com.bramevio.ydgj.mvp.drughouse.presenter.ErrorReportDetailPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportDetailActivityInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;

public final class DaggerDrugErrorReportDetailComponent implements DrugErrorReportDetailInjector {
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiCache;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<ErrorReportModel> errorReportModelProvider;

  private Provider<ErrorReportDetailContract.ErrorReportDetailModel> errorReportDetailModelProvider;

  private Provider<ErrorReportDetailContract.ErrorReportDetailView> errorReportDetailViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<ErrorReportDetailPresenter> errorReportDetailPresenterProvider;

  private MembersInjector<DrugErrorReportDetailActivity> drugErrorReportDetailActivityInjector;

  /**
   * The assert is active only with assertions enabled; missing inputs are actually caught earlier
   * in Builder.build.
   */
  private DaggerDrugErrorReportDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider objects it is given right now, so a provider must be set
   * before the line that uses it; reordering these blocks would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    // This adapter reads the AppComponent from the builder once and forwards every get to
    // serviceModel, so the instance returned is whatever AppComponent decides to give.
    this.apiService = new Factory<ServiceModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // Turns a null from AppComponent into an immediate NullPointerException with this message.
        return Preconditions.checkNotNull(
            appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.apiCache = new Factory<CacheModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheModel get() {
        return Preconditions.checkNotNull(
            appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.gson = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.application = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Created on the first get and then reused, so, for example, the contract model and any later
    // caller share one ErrorReportModel; the noOp injector injects no fields after the
    // constructor.
    this.errorReportModelProvider =
        DoubleCheck.provider(
            ErrorReportModelFactory.create(
                MembersInjectors.<ErrorReportModel>noOp(), apiService, apiCache, gson, application));
    // The module adapts the single ErrorReportModel into
    // ErrorReportDetailContract.ErrorReportDetailModel.
    this.errorReportDetailModelProvider =
        DoubleCheck.provider(
            DrugErrorReportDetailModule_ProvideModelFactory.create(builder.appModule, errorReportModelProvider));

    // Depends only on the module and is cached, so the module's view method is called at most once
    // per component.
    this.errorReportDetailViewProvider =
            DoubleCheck.provider(
                    DrugErrorReportDetailModule_ProvideViewFactory.create(builder.appModule));


    this.errorHandler = new Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.imageLoader = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appManager = new Factory<com.jess.arms.base.AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public com.jess.arms.base.AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Six providers feed the presenter, and DoubleCheck makes it a single
    // ErrorReportDetailPresenter for the life of the component.
    this.errorReportDetailPresenterProvider = DoubleCheck.provider(
        ErrorReportDetailPresenter_Factory.create(
            MembersInjectors.<ErrorReportDetailPresenter>noOp(),
            errorReportDetailModelProvider,
            errorReportDetailViewProvider,
            errorHandler,
            application,
            imageLoader,
            appManager));

    // Assigned last because the injector is built from the presenter provider, which must already
    // exist.
    this.drugErrorReportDetailActivityInjector =  DrugErrorReportDetailActivityInjector.create(
            errorReportDetailPresenterProvider);
  }

  @Override
  public void inject(DrugErrorReportDetailActivity activity) {
    // Every provider above is lazy, so this is the first point at which the presenter and, through
    // it, the model and view are constructed.
    drugErrorReportDetailActivityInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build; setters return this builder so calls can be
   * chained.
   */
  public static final class Builder {
    private DrugErrorReportDetailModule appModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppModule(DrugErrorReportDetailModule appModule) {
      // A null module fails immediately with a NullPointerException rather than surfacing later in
      // a provider.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for a missing module before checking the AppComponent; a second
     * build gives a new component with new cached instances.
     */
    public DrugErrorReportDetailInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(DrugErrorReportDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrugErrorReportDetailComponent(this);
    }
  }
}
