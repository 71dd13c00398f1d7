/*
 * Creates the dependency graph for SplashActivity and injects it. The Builder needs a SplashModule
 * and an AppComponent before build. The initialize step wraps AppComponent services in factories,
 * builds an AccountModel from only the service and cache models, passes it through the module to
 * get the contract model, and takes the view from the module. Those feed a SplashPresenter, whose
 * provider SplashActivityFactory turns into the activity injector; scoped objects last as long as
 * the component.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.SplashModule;
import com.bramevio.ydgj.di.factory.SplashModuleProvideModelFactory;
import com.bramevio.ydgj.di.factory.SplashModuleProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.LoginContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.impl.AccountModel;
import com.bramevio.ydgj.mvp.model.impl.AccountModelFactory;
import com.bramevio.ydgj.mvp.presenter.SplashPresenter;
import com.bramevio.ydgj.mvp.presenter.SplashPresenterMembersInjector;
import com.bramevio.ydgj.mvp.view.activity.SplashActivity;
import com.bramevio.ydgj.mvp.view.activity.SplashActivityFactory;
import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashComponentImpl implements SplashInjector {
  private Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Provides the LoginContract.View2 made by the module; DoubleCheck limits the module's factory
   * to a single call.
   */
  private Provider<LoginContract.View2> presenterProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LoginContract.Model> contractProvider;

  private Provider<ServiceModel> apiProvider;

  private Provider<CacheModel> serviceProvider;

  private Provider<AccountModel> modelProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  /**
   * Scoped provider of the one SplashPresenter that every injected activity receives.
   */
  private Provider<SplashPresenter> presenterInjectorProvider;

  private MembersInjector<SplashActivity> injector;

  /**
   * Only Builder.build reaches this, after both inputs have been checked.
   */
  private SplashComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each factory copies builder.appComponent and asks it again on every get; a null result
    // throws a NullPointerException with the message shown.
    this.apiProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceProvider =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // AccountModel needs only the api and cache providers, which are assigned just above; create
    // stores the current field values, so they must not move below this. DoubleCheck builds the
    // model once, on the first get.
    this.modelProvider =
        DoubleCheck.provider(
            AccountModelFactory.create(
                MembersInjectors.noOp(), apiProvider, serviceProvider));

    // Comes after modelProvider because the module's factory receives it to yield the
    // contract-typed model.
    this.contractProvider =
        DoubleCheck.provider(SplashModuleProvideModelFactory.create(builder.module, modelProvider));

    this.presenterProvider =
        DoubleCheck.provider(SplashModuleProvideViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
            return Preconditions
                .checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned after the model because only the presenter uses it, and the presenter is built
    // further down.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
        new Factory<com.jess.arms.base.AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public com.jess.arms.base.AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs all six providers above; the first get creates the presenter and later calls reuse it.
    this.presenterInjectorProvider =
        DoubleCheck.provider(
            SplashPresenterMembersInjector.create(
                MembersInjectors.noOp(),
                contractProvider,
                presenterProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Reads presenterInjectorProvider, so this assignment stays last.
    this.injector =
        SplashActivityFactory.create(presenterInjectorProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    // Injects the cached presenter, so activities injected through one component share it.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private SplashModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module throws a NullPointerException at once; calling again replaces the earlier
     * module.
     */
    public Builder module(SplashModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent and throws IllegalStateException for the first one
     * missing; each call builds a separate component.
     */
    public SplashInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SplashComponentImpl(this);
    }
  }
}
