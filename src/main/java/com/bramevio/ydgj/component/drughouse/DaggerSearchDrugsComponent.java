/*
 * Wires SearchDrugsActivity's dependencies and injects them. A Builder takes a ContractModule and
 * an AppComponent, both required; build() creates the component, whose initialize sets up the
 * providers in order. Application-wide objects are fetched from AppComponent each time they are
 * requested. The search model, the DrugSearchListContract model binding, the view and
 * SearchDrugPresenter2 are built once per component through DoubleCheck. inject() runs the
 * activity's members injector, which receives the presenter provider.
 */
package com.bramevio.ydgj.component.drughouse;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp.ContractModule;
import com.bramevio.ydgj.di.mvp.ContractProvidesFactory;
import com.bramevio.ydgj.di.mvp.ViewProvidesFactory2;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugSearchListContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.SearchDrugPresenter2;
import com.bramevio.ydgj.mvp.drughouse.presenter.SearchDrugPresenter_Factory2;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.drughouse.SearchDrugModel;
import com.bramevio.ydgj.mvp.model.drughouse.SearchDrugModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.drughouse.SearchDrugsActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.SearchDrugsActivityInjector;
import framework.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerSearchDrugsComponent implements SearchDrugsInjector {
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiCache;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<SearchDrugModel> model;

  /**
   * Holds the DrugSearchListContract model binding, derived by the module from the concrete search
   * model and passed first to the presenter factory.
   */
  private Provider<DrugSearchListContract.DrugSearchListModel> presenter;

  /**
   * Holds the search-list view interface, taken from the contract module alone.
   */
  private Provider<DrugSearchListContract.DrugSearchListView> contract;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<SearchDrugPresenter2> searchDrugsPresenter;

  private MembersInjector<SearchDrugsActivity> searchDrugsMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming neither dependency is missing.
   */
  private DaggerSearchDrugsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Every get() forwards to the matching AppComponent accessor without storing the result;
    // checkNotNull turns a null into a NullPointerException with the shown message.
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

    // The first get() constructs one SearchDrugModel from the service, cache, Gson and application
    // providers, and DoubleCheck returns that instance afterwards; the no-op injector performs no
    // field injection on the model.
    this.model =
        DoubleCheck.provider(
            SearchDrugModel_Factory.create(
                dagger.internal.MembersInjectors.noOp(),
                apiService,
                apiCache,
                gson,
                application));

    // Placed after model because create captures the field's present value; running it first would
    // pass null.
    this.presenter =
        DoubleCheck.provider(
            ContractProvidesFactory.create(
                builder.contractModule,
                model));

    this.contract =
        DoubleCheck.provider(ViewProvidesFactory2.create(builder.contractModule));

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

    // The presenter factory consumes the contract model, view, error handler, application, image
    // loader and app manager; memoization keeps a single SearchDrugPresenter2 per component.
    this.searchDrugsPresenter =
        DoubleCheck.provider(
            SearchDrugPresenter_Factory2.create(
                dagger.internal.MembersInjectors.noOp(),
                presenter,
                contract,
                errorHandler,
                application,
                imageLoader,
                appManager));

    // Built last, from the memoized presenter provider, so every presenter it obtains is that one
    // instance.
    this.searchDrugsMembersInjector =
        SearchDrugsActivityInjector.create(searchDrugsPresenter);
  }

  /**
   * Hands the activity to the members injector created in initialize, which fills its injected
   * fields.
   */
  @Override
  public void inject(SearchDrugsActivity activity) {
    searchDrugsMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null immediately and returns the builder for chaining; a second call to
   * the same setter overwrites the first value.
   */
  public static final class Builder {
    private ContractModule contractModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder contractModule(ContractModule contractModule) {
      this.contractModule = Preconditions.checkNotNull(contractModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, a builder with neither value set fails on the contract module check first, with
     * the fully qualified ContractModule name followed by "must be set"; each successful call
     * returns a new, independent component.
     */
    public SearchDrugsInjector build() {
      if (contractModule == null) {
        throw new IllegalStateException(ContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchDrugsComponent(this);
    }
  }
}
