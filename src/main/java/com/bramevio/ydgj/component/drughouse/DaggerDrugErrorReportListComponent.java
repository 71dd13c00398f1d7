/*
 * Builds the dependencies of the drug error report list screen: a DrugErrorReportListModule and
 * the AppComponent go in, and a DrugErrorReportListActivity comes out with its presenter injected.
 * AppComponent objects are wrapped as pass-through providers, while the ErrorReportModel2
 * instance, the list contract model, the list view and the ErrorReportListPresenter are each
 * double-checked so they are created once per component on first request. Builder enforces that
 * both inputs are present before any provider is built.
 */
package com.bramevio.ydgj.component.drughouse;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportListModule;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportListModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportListModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportListContract;
import com.bramevio.ydgj.mvp.model.drughouse.ErrorReportModel2;
import com.bramevio.ydgj.mvp.model.drughouse.ErrorReportModel_Factory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.drughouse.presenter.ErrorReportListPresenter;
import com.bramevio.ydgj.mvp.drughouse.presenter.ErrorReportListPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportListActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportListActivityInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;

public final class DaggerDrugErrorReportListComponent implements DrugErrorReportListInjector {
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiCache;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<ErrorReportModel2> errorReportListModelImplProvider;

  private Provider<ErrorReportListContract.ErrorReportListModel> drugErrorReportListModelProvider;

  private Provider<ErrorReportListContract.ErrorReportListView> errorReportListViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<ErrorReportListPresenter> errorReportListPresenterProvider;

  private MembersInjector<DrugErrorReportListActivity> drugErrorReportListActivityInjector;

  /**
   * Reached only from Builder.build, so the builder passed in has both inputs set.
   */
  private DaggerDrugErrorReportListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Leaves come first: each factory below receives the field values at the moment it is created,
   * so a provider must be assigned before it is handed to a factory or null would be passed.
   */
  private void initialize(final Builder builder) {
    // The adapter copies the builder's AppComponent and calls serviceModel each time get runs;
    // this class adds no caching to these app-wide objects.
    this.apiService = new Factory<ServiceModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // A null result from AppComponent stops here as a NullPointerException with this message.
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
    // The model is built from service, cache, Gson and Application on the first get; later gets
    // return the same ErrorReportModel2, and the noOp injector performs no field injection on it.
    this.errorReportListModelImplProvider =
        DoubleCheck.provider(
            ErrorReportModel_Factory.create(
                MembersInjectors.<ErrorReportModel2>noOp(),
                apiService,
                apiCache,
                gson,
                application));
    // The module presents the single model instance as the
    // ErrorReportListContract.ErrorReportListModel the presenter needs.
    this.drugErrorReportListModelProvider =
        DoubleCheck.provider(
            DrugErrorReportListModule_ProvideModelFactory.create(builder.appModule, errorReportListModelImplProvider));

    // Needs only the module; being double-checked, the module's view method runs at most once per
    // component.
    this.errorReportListViewProvider =
        DoubleCheck.provider(
            DrugErrorReportListModule_ProvideViewFactory.create(builder.appModule));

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
    // The presenter takes the list model and view plus the error handler, Application, image
    // loader and app manager, and DoubleCheck keeps one ErrorReportListPresenter per component.
    this.errorReportListPresenterProvider = DoubleCheck.provider(
        ErrorReportListPresenter_Factory.create(
            MembersInjectors.<ErrorReportListPresenter>noOp(),
            drugErrorReportListModelProvider,
            errorReportListViewProvider,
            errorHandler,
            application,
            imageLoader,
            appManager));

    // Must come after the presenter provider is assigned, since the injector is created from it.
    this.drugErrorReportListActivityInjector =  DrugErrorReportListActivityInjector.create(errorReportListPresenterProvider);
  }

  @Override
  public void inject(DrugErrorReportListActivity activity) {
    // Nothing is constructed until the presenter is first requested, so the model, view and
    // presenter come into being during this call chain rather than in build.
    drugErrorReportListActivityInjector.injectMembers(activity);
  }

  /**
   * Gathers the module and AppComponent; each setter returns the builder so calls can be chained
   * before build.
   */
  public static final class Builder {
    private DrugErrorReportListModule appModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppModule(DrugErrorReportListModule appModule) {
      // Rejects null at once with a NullPointerException, leaving build to catch only inputs that
      // were never set.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Reports a missing module before a missing AppComponent via IllegalStateException; each
     * successful call creates an independent component with its own instances.
     */
    public DrugErrorReportListInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(DrugErrorReportListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrugErrorReportListComponent(this);
    }
  }
}
