/*
 * Builds the object graph for the WeChat entry activity from two inputs, a CategoryModule and the
 * shared AppComponent, and fills the activity's members with the resulting presenter. initialize
 * wraps app-wide objects from the parent in pass-through providers, layers a cached LoginModel and
 * the module's model and view bindings on top, and feeds them all to the presenter factory. Each
 * DoubleCheck provider keeps one instance per component, so repeated inject calls share one model,
 * view and presenter. Instances come only from Builder, which refuses to build until both inputs
 * are set.
 */
package com.bramevio.ydgj.di.category;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.wxlogin.WxLoginContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.login.LoginModel;
import com.bramevio.ydgj.mvp.model.login.LoginModelFactory;
import com.bramevio.ydgj.mvp.presenter.wechat.WeChatLoginPresenter;
import com.bramevio.ydgj.mvp.presenter.wechat.WeChatLoginPresenter_Factory;
import com.bramevio.ydgj.wxapi.WXEntryActivity;
import com.bramevio.ydgj.wxapi.WXEntryActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a WXEntryActivity (the WeChat authorization callback) to a WeChatLoginPresenter backed
 * by a LoginModel.
 */
public final class DaggerWXEntryComponent implements WXEntryComponent {
  /**
   * Pass-through to AppComponent.serviceModel() with no caching, so every get() asks the parent
   * again; the other AppComponent-backed fields behave the same way.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> apiCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginModel> modelProvider;

  private Provider<WxLoginContract.Model> provideModelProvider;

  private Provider<WxLoginContract.View2> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WeChatLoginPresenter> presenterProvider;

  /**
   * Assigned last in initialize because it captures presenterProvider; inject delegates to it.
   */
  private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

  /**
   * Reached only from Builder.build, which passes itself, so builder is never null here; the
   * assert runs only when assertions are enabled.
   */
  private DaggerWXEntryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call receives the provider fields as they are at that
   * moment, so a provider must be set before anything built on it, e.g. modelProvider before
   * provideModelProvider, and presenterProvider before the members injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          // Copied from the builder when this factory is created; build() has already rejected a
          // missing appComponent, so the field is set.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // A null from the parent throws NullPointerException with this message instead of
            // reaching the model or presenter.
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

    // DoubleCheck caches the first LoginModel created, so the module binding and the presenter
    // share one model per component; noOp means no fields of LoginModel are injected after
    // construction.
    this.modelProvider =
        DoubleCheck.provider(
            LoginModelFactory.create(
                MembersInjectors.<LoginModel>noOp(),
                apiServiceProvider,
                apiCacheProvider,
                gsonProvider,
                applicationProvider));

    // CategoryPresenterFactory receives the module and the cached LoginModel provider and yields
    // the WxLoginContract.Model the presenter depends on, also cached.
    this.provideModelProvider =
        DoubleCheck.provider(CategoryPresenterFactory.create(builder.categoryModule, modelProvider));

    // Depends on the module alone, so the view is whatever View2 the module supplies.
    this.provideViewProvider =
        DoubleCheck.provider(CategoryViewFactory.create(builder.categoryModule));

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

    // Combines the two module bindings with four app-wide objects; cached, so every injection
    // hands out the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            WeChatLoginPresenter_Factory.create(
                MembersInjectors.<WeChatLoginPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.wXEntryActivityMembersInjector =
        WXEntryActivityMembersInjector.create(presenterProvider);
  }

  /**
   * The first call creates the presenter, model and view; later calls on this component reuse
   * them.
   */
  @Override
  public void inject(WXEntryActivity activity) {
    wXEntryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CategoryModule categoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type; CategoryModule is checked first, so
     * with neither set the message names CategoryModule.
     */
    public WXEntryComponent build() {
      if (categoryModule == null) {
        throw new IllegalStateException(CategoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXEntryComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build()'s checks only catch a setter
     * that was never called; a second call replaces the earlier value.
     */
    public Builder categoryModule(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
