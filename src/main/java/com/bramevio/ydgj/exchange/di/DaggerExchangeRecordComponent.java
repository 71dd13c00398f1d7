/*
 * Assembles the exchange-record screen: a RecordListModel, the RecordListContract model and view,
 * and an ExchangeRecordPresenter2 for ExchangeRecordActivity. Before build() will create the
 * component, the Builder needs an ExchangeRecordModule and an AppComponent. initialize() runs once
 * from the constructor and links providers in dependency order. App-wide objects are obtained from
 * the AppComponent on each request, while the record model, contract pieces and presenter are
 * built lazily and cached per component. inject() gives the activity that presenter through a
 * members injector.
 */
package com.bramevio.ydgj.exchange.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.exchange.ExchangeRecordModule;
import com.bramevio.ydgj.di.module.exchange.ExchangeRecordModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.exchange.ExchangeRecordModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.exchange.RecordListContract;
import com.bramevio.ydgj.mvp.exchange2.ExchangeRecordPresenter2;
import com.bramevio.ydgj.mvp.exchange2.ExchangeRecordPresenter_Factory2;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.remote.RecordListModel;
import com.bramevio.ydgj.mvp.model.remote.RecordListModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.ExchangeRecordActivityMembersInjector;

import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The lazily built objects are held per instance, so each separately built component has its own
 * presenter and record model.
 */
public final class DaggerExchangeRecordComponent implements ExchangeRecordInjector {
  /**
   * Calls through to the AppComponent each time; the other app-level provider fields are handled
   * the same way, without caching.
   */
  private Provider<ServiceModel> apiService;

  private Provider<CacheModel> apiCache;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Cached provider: the RecordListModel is constructed on the first get() and returned unchanged
   * afterwards.
   */
  private Provider<RecordListModel> exchangeModel;

  private Provider<RecordListContract.Model> contractModel;

  private Provider<RecordListContract.View2> contractView;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<com.jess.arms.base.AppManager> appManager;

  private Provider<ExchangeRecordPresenter2> presenter;

  private MembersInjector<ExchangeRecordActivity> injector;

  private DaggerExchangeRecordComponent(Builder builder) {
    // Checked only when assertions are on; the private constructor is used only by
    // Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiService =
        new dagger.internal.Factory<ServiceModel>() {
          // Holds its own copy of the AppComponent reference, taken when the factory is created,
          // not looked up later through the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // Fails with NullPointerException and this message if the AppComponent yields null, so
            // the error appears at the source.
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiCache =
        new dagger.internal.Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gson =
        new dagger.internal.Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.application =
        new dagger.internal.Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Has to follow the four AppComponent providers, since create keeps the field values it is
    // given now; moving it earlier would hand it nulls. noOp means no field injection on the
    // model.
    this.exchangeModel =
        dagger.internal.DoubleCheck.provider(
            RecordListModel_Factory.create(
                MembersInjectors.<RecordListModel>noOp(),
                apiService,
                apiCache,
                gson,
                application));

    // The module's model method receives the cached record model provider and is called on the
    // first get(); its result is reused afterwards.
    this.contractModel =
        dagger.internal.DoubleCheck.provider(ExchangeRecordModule_ProvideModelFactory.create(builder.module, exchangeModel));

    // Needs nothing but the module; cached so that one view object serves the whole component.
    this.contractView =
        dagger.internal.DoubleCheck.provider(ExchangeRecordModule_ProvideViewFactory.create(builder.module));

    this.errorHandler =
        new dagger.internal.Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoader =
        new dagger.internal.Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManager =
        new dagger.internal.Factory<com.jess.arms.base.AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.base.AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uses ExchangeRecordPresenter_Factory2 with the contract providers and four app-level ones,
    // all assigned above; the presenter is created once and then reused.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            ExchangeRecordPresenter_Factory2.create(
                MembersInjectors.<ExchangeRecordPresenter2>noOp(),
                contractModel,
                contractView,
                errorHandler,
                application,
                imageLoader,
                appManager));

    // Receives the presenter provider, so no presenter exists until the injector asks for one.
    this.injector = ExchangeRecordActivityMembersInjector.create(presenter);
  }

  @Override
  public void inject(ExchangeRecordActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * setModule and initialize each reject null with NullPointerException; build() then demands that
   * both have been called.
   */
  public static final class Builder {
    private ExchangeRecordModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(ExchangeRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Saves the AppComponent for build() and returns the builder; it links no providers itself.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: build() on a fresh builder throws IllegalStateException naming
     * ExchangeRecordModule, since the module check comes before the AppComponent check.
     */
    public ExchangeRecordInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            ExchangeRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeRecordComponent(this);
    }
  }
}
