/*
 * Builds the dependency graph behind the coin mall screen and applies it to a MallActivity.
 * Callers obtain a Builder, supply an AddressModule and an AppComponent, then call build(); the
 * private constructor runs initialize(), which creates every provider once, in dependency order.
 * Application-wide objects are read from AppComponent on each request. The MineModel, the contract
 * model, the contract view and the presenter are wrapped in DoubleCheck, so each is made once per
 * component.
 */
package com.bramevio.ydgj.di.mall;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model.AddressModule;
import com.bramevio.ydgj.di.model.ProvideAddressPresenterFactory;
import com.bramevio.ydgj.di.model.ProvideAddressViewFactory;
import com.bramevio.ydgj.mvp.mall.ConvertibleGoodsListContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.mine.MineModel;
import com.bramevio.ydgj.mvp.model.mine.MineModelFactory;
import com.bramevio.ydgj.mvp.presenter.exchange.ExchangeGoodsPresenter;
import com.bramevio.ydgj.mvp.presenter.exchange.ExchangeGoodsPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.mall.MallActivity;
import com.bramevio.ydgj.mvp.view.activity.mall.MallActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a MallActivity (the coin mall) to a ExchangeGoodsPresenter backed by a MineModel.
 */
public final class MallComponent {
  /**
   * Every Provider field is assigned exactly once, inside initialize(), and never changed
   * afterwards.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> apiCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so every consumer in this component sees one MineModel.
   */
  private Provider<MineModel> modelProvider;

  private Provider<ConvertibleGoodsListContract.Model> provideModelProvider;

  private Provider<ConvertibleGoodsListContract.View2> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Also cached: every get() returns the same presenter for the life of this component.
   */
  private Provider<ExchangeGoodsPresenter> presenterProvider;

  private MembersInjector<MallActivity> mallActivityMembersInjector;

  /**
   * Reached only from Builder.build(), after both required parts are known to be non-null.
   */
  private MallComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is passed by its current value into later create() calls,
   * so it must be assigned first. For example, moving the modelProvider assignment below
   * provideModelProvider would hand null to ProvideAddressPresenterFactory.create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          // Captured when the anonymous provider is created, so later changes to the builder do
          // not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // No caching here: each get() calls serviceModel() again, so instance reuse is up to
            // AppComponent; a null return throws NullPointerException.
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

    // MineModel is built on the first get() and reused afterwards; the noOp members injector
    // performs no field injection after construction.
    this.modelProvider =
        DoubleCheck.provider(
            MineModelFactory.create(
                MembersInjectors.<MineModel>noOp(),
                apiServiceProvider,
                apiCacheProvider,
                gsonProvider,
                applicationProvider));

    // The contract model and view both come from the builder's AddressModule, and each is cached
    // once per component.
    this.provideModelProvider =
        DoubleCheck.provider(ProvideAddressPresenterFactory.create(builder.addressModule, modelProvider));

    this.provideViewProvider =
        DoubleCheck.provider(ProvideAddressViewFactory.create(builder.addressModule));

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

    // Only the first get() builds the presenter, using the cached model and view above and the
    // uncached AppComponent-backed providers.
    this.presenterProvider =
        DoubleCheck.provider(
            ExchangeGoodsPresenterFactory.create(
                MembersInjectors.<ExchangeGoodsPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must come last, since it needs presenterProvider already assigned.
    this.mallActivityMembersInjector =
        MallActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Each call reuses the providers made in initialize(), so activities injected by one component
   * share its cached objects.
   */
  public void inject(MallActivity activity) {
    mallActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddressModule addressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing part's canonical class name. addressModule
     * is checked first, so with neither set the message names AddressModule.
     */
    public MallComponent build() {
      if (addressModule == null) {
        throw new IllegalStateException(AddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MallComponent(this);
    }

    public Builder addressModule(AddressModule addressModule) {
      // A null argument throws NullPointerException now rather than at build(); a second call
      // replaces the first module.
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      // Only records the AppComponent; nothing is built until build(). A null argument throws
      // NullPointerException here, and a repeat call replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
