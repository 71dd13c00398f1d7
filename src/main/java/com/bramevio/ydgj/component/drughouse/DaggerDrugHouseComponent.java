/*
 * Builds the object graph for DrugHouseActivity and injects it. Builder collects a ContractModule8
 * and an AppComponent, build() checks that both are set, and the private constructor runs
 * initialize, which creates the providers in dependency order. App-wide services are read from
 * AppComponent on each get(). The hot-drugs model, the contract's model binding, the view and the
 * presenter are wrapped in DoubleCheck, so each is built once per component and shared. inject()
 * then hands the activity to the members injector, which supplies the presenter.
 */
package com.bramevio.ydgj.component.drughouse;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp.ContractModule8;
import com.bramevio.ydgj.di.mvp.ContractProvidesFactory9;
import com.bramevio.ydgj.di.mvp.ViewProvidesFactory10;
import com.bramevio.ydgj.mvp.contract.drughouse.HotDrugsContract;
import com.bramevio.ydgj.mvp.drughouse.presenter.HotDrugsPresenter;
import com.bramevio.ydgj.mvp.drughouse.presenter.HotDrugsPresenter_Factory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.drughouse.HotDrugsModel;
import com.bramevio.ydgj.mvp.model.drughouse.HotDrugsModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugHouseActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugHouseActivityInjector;
import framework.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerDrugHouseComponent implements DrugHouseInjector {
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiCache;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<HotDrugsModel> model;

  /**
   * Holds the contract's model interface, which the module derives from the concrete model; it is
   * the first dependency passed to the presenter factory.
   */
  private Provider<HotDrugsContract.HotDrugsModel> presenter;

  /**
   * Holds the view interface, supplied by the contract module with no other provider.
   */
  private Provider<HotDrugsContract.HotDrugsView> contract;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<HotDrugsPresenter> drugHousePresenter;

  private MembersInjector<DrugHouseActivity> drugHouseMembersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected missing dependencies, so
   * initialize can read both builder fields directly.
   */
  private DaggerDrugHouseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each AppComponent-backed factory captures the component once but calls its accessor on every
    // get(), with no caching here; a null result throws NullPointerException with the given
    // message instead of passing null on.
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

    // DoubleCheck memoizes: the first get() builds the model from the four providers, and later
    // calls return that same instance. The no-op members injector means no fields of the model are
    // injected afterwards.
    this.model =
        DoubleCheck.provider(
            HotDrugsModel_Factory.create(
                dagger.internal.MembersInjectors.noOp(),
                apiService,
                apiCache,
                gson,
                application));

    // Must follow the model assignment, because create receives the field's current value;
    // reordering would hand the factory a null provider.
    this.presenter =
        DoubleCheck.provider(
            ContractProvidesFactory9.create(
                builder.contractModule,
                model));

    this.contract =
        DoubleCheck.provider(ViewProvidesFactory10.create(builder.contractModule));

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

    // The presenter is assembled from the contract model, view, error handler, application, image
    // loader and app manager; being memoized, it is the same instance for every get() on this
    // component.
    this.drugHousePresenter =
        DoubleCheck.provider(
            HotDrugsPresenter_Factory.create(
                dagger.internal.MembersInjectors.noOp(),
                presenter,
                contract,
                errorHandler,
                application,
                imageLoader,
                appManager));

    // Created last because it captures drugHousePresenter; any presenter it takes from that
    // provider is the single memoized instance.
    this.drugHouseMembersInjector =
        DrugHouseActivityInjector.create(drugHousePresenter);
  }

  /**
   * Fills the activity's injectable members by delegating to the members injector built in
   * initialize.
   */
  @Override
  public void inject(DrugHouseActivity activity) {
    drugHouseMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once through checkNotNull, and calling a setter twice keeps the
   * last value; each build() call creates a new component with its own memoized instances.
   */
  public static final class Builder {
    private ContractModule8 contractModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder contractModule(ContractModule8 contractModule) {
      this.contractModule = Preconditions.checkNotNull(contractModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().appComponent(c).build() without contractModule throws
     * IllegalStateException whose message is the fully qualified ContractModule8 name followed by
     * "must be set"; the contract module is checked before the app component.
     */
    public DrugHouseInjector build() {
      if (contractModule == null) {
        throw new IllegalStateException(ContractModule8.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrugHouseComponent(this);
    }
  }
}
