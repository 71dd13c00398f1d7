/*
 * Builds the object graph for MineAddressActivity by hand. A Builder collects a SettingsModule and
 * an AppComponent, the constructor runs initialize once to chain the providers, and inject passes
 * an activity to the members injector. App-wide objects (ServiceModel, CacheModel, Gson,
 * Application, RxErrorHandler, ImageLoader, AppManager) are fetched from the AppComponent on every
 * request. The AddressModel2, the contract model and view, and the UserAddressPresenter2 are
 * wrapped in DoubleCheck, so one component creates each at most once. Data flows from AppComponent
 * services into AddressModel2, through SettingsModule into AddressListContract.Model, and with the
 * view and helpers into the presenter.
 */
package com.bramevio.ydgj.di.mall;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model.SettingsModule;
import com.bramevio.ydgj.di.model.ProvideSettingsPresenterFactory;
import com.bramevio.ydgj.di.model.ProvideSettingsViewFactory;
import com.bramevio.ydgj.mvp.mall.AddressListContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.mine.AddressModel2;
import com.bramevio.ydgj.mvp.model.mine.AddressModelFactory2;
import com.bramevio.ydgj.mvp.presenter.exchange.UserAddressPresenter2;
import com.bramevio.ydgj.mvp.presenter.exchange.UserAddressPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.mall.MineAddressActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.MineAddressActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a MineAddressActivity (the shipping-address list) to a UserAddressPresenter2 backed by a AddressModel2.
 */
public final class MineAddressComponent {
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> apiCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck: the first get() builds the AddressModel2 and later calls return that
   * same object, so the contract model built from it is tied to one model per component.
   */
  private Provider<AddressModel2> modelProvider;

  private Provider<AddressListContract.Model> provideModelProvider;

  private Provider<AddressListContract.View2> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached like modelProvider, so one component gives out a single UserAddressPresenter2 however
   * often it is requested.
   */
  private Provider<UserAddressPresenter2> presenterProvider;

  private MembersInjector<MineAddressActivity> mineAddressActivityMembersInjector;

  private MineAddressComponent(Builder builder) {
    // The assertion runs only when assertions are enabled; the builder arrives from build(), which
    // has already rejected a missing module or AppComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: each create call stores the provider reference it
   * gets at that moment, so moving an assignment below one that uses it would hand a null field to
   * that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.appComponent into its own field and calls the matching
    // AppComponent method on every get() without caching. A null result becomes a
    // NullPointerException with the message below.
    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiCacheProvider =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The noOp members injector means no field injection runs on AddressModel2 after construction;
    // its four dependencies come only through the factory arguments.
    this.modelProvider =
        DoubleCheck.provider(
            AddressModelFactory2.create(
                MembersInjectors.<AddressModel2>noOp(),
                apiServiceProvider,
                apiCacheProvider,
                gsonProvider,
                applicationProvider));

    // Both contract bindings use the same SettingsModule from the builder. The model binding
    // reuses the cached modelProvider, so it never builds a second AddressModel2.
    this.provideModelProvider =
        DoubleCheck.provider(ProvideSettingsPresenterFactory.create(builder.settingsModule, modelProvider));

    // DoubleCheck keeps the first view that SettingsModule returns, so the view is fixed for the
    // life of this component.
    this.provideViewProvider =
        DoubleCheck.provider(ProvideSettingsViewFactory.create(builder.settingsModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built once: at that moment the presenter receives the cached contract model and view, plus
    // whatever the AppComponent returns then for the error handler, application, image loader and
    // app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            UserAddressPresenterFactory.create(
                MembersInjectors.<UserAddressPresenter2>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.mineAddressActivityMembersInjector =
        MineAddressActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Call only after build(). Any presenter the injector draws from presenterProvider is the single
   * cached instance, so two activities injected through one component would share it.
   */
  public void inject(MineAddressActivity activity) {
    mineAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run here rather than in the setters, so a missing setter call fails at build time
     * with the missing type's canonical name in the message.
     */
    public MineAddressComponent build() {
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MineAddressComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() only sees a missing module when
     * this setter was never called.
     */
    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * Supplies the AppComponent that every anonymous Factory in the component reads from. Null is
     * rejected at once, and the builder is returned for chaining.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
