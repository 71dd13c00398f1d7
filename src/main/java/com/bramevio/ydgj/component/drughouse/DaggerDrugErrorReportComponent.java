/*
 * Assembles the objects behind the drug error report screen: it takes a DrugErrorReportModule and
 * the AppComponent, adapts the app-wide objects into providers, and stacks a DrugSubmitModel, its
 * contract model, a view and a DrugUploadPresenter on top of them. The model, view and presenter
 * providers are double-checked, so each is created once per component on first use and then
 * reused. inject hands a DrugErrorReportActivity to an injector fed by the presenter provider,
 * which is the only way this class gives out what it builds.
 */
package com.bramevio.ydgj.component.drughouse;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportModule;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugErrorReportModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportSubmitContract;
import com.bramevio.ydgj.mvp.model.drughouse.DrugSubmitModel;
import com.bramevio.ydgj.mvp.model.drughouse.DrugSubmitModel_Factory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.drughouse.presenter.DrugUploadPresenter;
import com.bramevio.ydgj.mvp.drughouse.presenter.DrugUploadPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugErrorReportActivityInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;

public final class DaggerDrugErrorReportComponent implements DrugErrorReportInjector {
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiCache;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<DrugSubmitModel> drugSubmitModelProvider;

  private Provider<ErrorReportSubmitContract.ErrorReportSubmitModel> errorReportSubmitModelProvider;

  private Provider<ErrorReportSubmitContract.ErrorReportSubmitView> errorReportSubmitViewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;


  private Provider<DrugUploadPresenter> drugUploadPresenterProvider;

  private MembersInjector<DrugErrorReportActivity> drugErrorReportActivityInjector;

  /**
   * Only Builder.build calls this, after it has confirmed that both the module and the
   * AppComponent are present.
   */
  private DaggerDrugErrorReportComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled from the leaves upward, because each factory is given the field values as
   * they stand at that moment and an unassigned field would pass null.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory keeps the AppComponent it saw at creation and calls serviceModel on
    // every get, with no caching of its own.
    this.apiService = new Factory<ServiceModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // If AppComponent returns null, this throws a NullPointerException with the message
        // instead of passing null into the model.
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


    // The model needs service, cache, Gson and Application; DoubleCheck makes the first get
    // construct it and every later get return that same DrugSubmitModel, and the noOp injector
    // adds no field injection afterwards.
    this.drugSubmitModelProvider =
        DoubleCheck.provider(
            DrugSubmitModel_Factory.create(
                MembersInjectors.<DrugSubmitModel>noOp(), apiService, apiCache, gson, application));

    // The module exposes the single DrugSubmitModel as the ErrorReportSubmitModel interface that
    // the presenter depends on.
    this.errorReportSubmitModelProvider =
        DoubleCheck.provider(
            DrugErrorReportModule_ProvideModelFactory.create(builder.appModule, drugSubmitModelProvider));

    // Built from the module alone and cached, so the module's view provider method runs at most
    // once for this component.
    this.errorReportSubmitViewProvider =
            DoubleCheck.provider(
                    DrugErrorReportModule_ProvideViewFactory.create(builder.appModule));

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
    // The presenter receives the contract model and view together with the error handler,
    // Application, image loader and app manager; it is cached, so repeated requests yield one
    // DrugUploadPresenter.
    this.drugUploadPresenterProvider = DoubleCheck.provider(
        DrugUploadPresenter_Factory.create(
            MembersInjectors.<DrugUploadPresenter>noOp(),
            errorReportSubmitModelProvider,
            errorReportSubmitViewProvider,
            errorHandler,
            application,
            imageLoader,
            appManager));

    // The activity injector is the final link and relies on every provider above already being
    // assigned.
    this.drugErrorReportActivityInjector = DrugErrorReportActivityInjector.create(drugUploadPresenterProvider);

  }

  @Override
  public void inject(DrugErrorReportActivity activity) {
    // Nothing has been constructed before this point; the first request for the presenter builds
    // the model, view and presenter in turn.
    drugErrorReportActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DrugErrorReportModule appModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppModule(DrugErrorReportModule appModule) {
      // Null is rejected here at once with a NullPointerException, so build only has to detect
      // inputs that were never set.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the module first if it is missing, then the
     * AppComponent; each successful call yields a separate component with its own instances.
     */
    public DrugErrorReportInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(DrugErrorReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrugErrorReportComponent(this);
    }
  }
}
