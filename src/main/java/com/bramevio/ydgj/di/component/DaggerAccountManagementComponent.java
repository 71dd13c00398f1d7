/*
 * Builds the object graph for AccountManagementActivity by combining shared services from an
 * AppComponent with the screen-specific parts supplied by a DetailModule. A Builder gathers the
 * two inputs and checks them, then the private constructor wires all providers in one pass of
 * initialize. Data flows from AppComponent-backed providers into an UploadModel, then through the
 * module into the UserInfoContract Model and View2. From there it goes into an AvatarPresenter
 * built by ProfilePresenter_Factory. inject passes the activity to the members injector created
 * over that presenter provider.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.DetailModule;
import com.bramevio.ydgj.di.factory.DetailPresenterFactory;
import com.bramevio.ydgj.di.factory.DetailViewFactory;
import com.bramevio.ydgj.mvp.contract.UserInfoContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.UploadModel;
import com.bramevio.ydgj.mvp.model.impl.UploadModelFactory;
import com.bramevio.ydgj.mvp.presenter.AvatarPresenter;
import com.bramevio.ydgj.mvp.presenter.ProfilePresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.AccountManagementActivity;
import com.bramevio.ydgj.mvp.view.activity.AccountManagementActivityFactory;
import framework.AppComponent;

import dagger.internal.MembersInjectors;

/**
 * Scoped objects live as long as this instance: one UploadModel, one contract Model, one View2 and
 * one AvatarPresenter per built component.
 */
public final class DaggerAccountManagementComponent implements AccountManagementInjector {
  private javax.inject.Provider<ServiceModel> apiServiceProvider;

  private javax.inject.Provider<CacheModel> serviceManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * DoubleCheck wraps this below, so the UploadModel is created once, on the first get(), and then
   * reused.
   */
  private javax.inject.Provider<UploadModel> modelProvider;

  /**
   * Provides UserInfoContract.Model, derived from the DetailModule and modelProvider.
   */
  private javax.inject.Provider<UserInfoContract.Model> presenterProvider;

  private javax.inject.Provider<UserInfoContract.View2> viewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private javax.inject.Provider<AvatarPresenter> presenterFactoryProvider;

  private dagger.MembersInjector<AccountManagementActivity> injector;

  private DaggerAccountManagementComponent(Builder builder) {
    // Only evaluated when assertions are enabled; build() is the sole caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, since each factory keeps whatever value a field
   * held when it was passed in; moving a consumer above its dependency would hand it null.
   */
  private void initialize(final Builder builder) {

    // Not memoized: every get() calls appComponent.serviceModel() again and throws a
    // NullPointerException with the message below if that returns null.
    this.apiServiceProvider = new dagger.internal.Factory<ServiceModel>() {
      // Captures the reference when the factory is created, so later changes to the Builder do not
      // reach this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new dagger.internal.Factory<CacheModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheModel get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new dagger.internal.Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationProvider = new dagger.internal.Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The UploadModel draws on the service, cache, Gson and application providers; noOp() means no
    // fields of the model are injected after it is constructed.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            UploadModelFactory.create(
                MembersInjectors.noOp(),
                apiServiceProvider,
                serviceManagerProvider,
                gsonProvider,
                applicationProvider));

    // Uses builder.module, which build() has already required to be non-null, together with the
    // modelProvider assigned just above.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(DetailPresenterFactory.create(builder.module, modelProvider));

    // Needs nothing but the module; the View2 is created on first use and cached.
    this.viewProvider = dagger.internal.DoubleCheck.provider(DetailViewFactory.create(builder.module));

    // Like the other AppComponent-backed providers, this one reads the shared object again on each
    // get() rather than keeping it.
    this.errorHandlerProvider = new dagger.internal.Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new dagger.internal.Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new dagger.internal.Factory<com.jess.arms.base.AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public com.jess.arms.base.AppManager get() {
        return dagger.internal.Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // applicationProvider is also handed to the model factory, and since it is unscoped each
    // consumer's get() asks appComponent anew; the presenter itself is cached after its first
    // creation.
    this.presenterFactoryProvider =
        dagger.internal.DoubleCheck.provider(
            ProfilePresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last so it receives the fully built presenter provider.
    this.injector = AccountManagementActivityFactory.create(presenterFactoryProvider);
  }

  /**
   * Delegates to the members injector from initialize; repeated calls on one component reuse the
   * scoped objects rather than building new ones.
   */
  @Override
  public void inject(AccountManagementActivity detailActivity) {
    injector.injectMembers(detailActivity);
  }

  /**
   * Obtainable only through builder(), because its constructor is private.
   */
  public static final class Builder {
    private DetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Reports the missing DetailModule before checking the AppComponent, so with both unset the
     * message names the module.
     */
    public AccountManagementInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            DetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountManagementComponent(this);
    }

    /**
     * A null argument fails at once with a NullPointerException; a second call replaces the stored
     * module.
     */
    public Builder detailModule(DetailModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The same null check applies, and the last value set wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
