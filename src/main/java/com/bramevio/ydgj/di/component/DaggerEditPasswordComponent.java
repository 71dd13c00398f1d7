/*
 * Assembles the dependencies of EditPasswordActivity from an AppComponent of shared services and a
 * ListModule that supplies the ChangePasswordContract Model and View2. The Builder requires both
 * inputs before constructing, and initialize then creates every provider in dependency order.
 * AppComponent-backed providers produce a ProfileModel. That model and the module yield the
 * contract Model and View2, which feed a ChangePasswordPresenter together with the error handler,
 * application, image loader and app manager. inject forwards an activity to the
 * EditPasswordActivityMembersInjector made over the presenter provider.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.ListModule;
import com.bramevio.ydgj.di.factory.ListPresenterFactory;
import com.bramevio.ydgj.di.factory.ListViewFactory;
import com.bramevio.ydgj.mvp.contract.ChangePasswordContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.ProfileModel;
import com.bramevio.ydgj.mvp.model.impl.ProfileModelFactory;
import com.bramevio.ydgj.mvp.presenter.ChangePasswordPresenter;
import com.bramevio.ydgj.mvp.presenter.ChangePasswordPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.EditPasswordActivity;
import com.bramevio.ydgj.mvp.view.activity.EditPasswordActivityMembersInjector;
import framework.AppComponent;

import dagger.internal.MembersInjectors;

/**
 * One ProfileModel, contract Model, View2 and ChangePasswordPresenter exist per instance of this
 * class; calling build() again creates a new, separate set.
 */
public final class DaggerEditPasswordComponent implements EditPasswordInjector {
  private javax.inject.Provider<ServiceModel> apiServiceProvider;

  private javax.inject.Provider<CacheModel> serviceManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck below, so all consumers in this component share one ProfileModel.
   */
  private javax.inject.Provider<ProfileModel> modelProvider;

  /**
   * Holds the ChangePasswordContract.Model produced from the ListModule and modelProvider.
   */
  private javax.inject.Provider<ChangePasswordContract.Model> presenterProvider;

  private javax.inject.Provider<ChangePasswordContract.View2> viewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private javax.inject.Provider<ChangePasswordPresenter> presenterFactoryProvider;

  private dagger.MembersInjector<EditPasswordActivity> injector;

  private DaggerEditPasswordComponent(Builder builder) {
    // The check is active only with assertions enabled; the constructor is private and reached
    // only through build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call keeps the provider values it receives, so the fields must be set in this
   * top-down order; a provider used before it is assigned would be captured as null.
   */
  private void initialize(final Builder builder) {

    // Every get() asks the AppComponent again; a null result raises a NullPointerException with
    // the message below instead of passing null on.
    this.apiServiceProvider = new dagger.internal.Factory<ServiceModel>() {
      // Holds the AppComponent that was set on the Builder when this provider was made.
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

    // The ProfileModel is not built until the first get(), and then from the service, cache, Gson
    // and application providers; noOp() means nothing is injected into the model afterwards.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ProfileModelFactory.create(
                MembersInjectors.noOp(),
                apiServiceProvider,
                serviceManagerProvider,
                gsonProvider,
                applicationProvider));

    // Depends on modelProvider being assigned first and on the non-null ListModule that build()
    // checks for.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ListPresenterFactory.create(builder.module, modelProvider));

    // Uses only the module; the View2 is made on first request and kept.
    this.viewProvider = dagger.internal.DoubleCheck.provider(ListViewFactory.create(builder.module));

    // Unscoped like the other AppComponent providers, so the error handler is fetched from
    // appComponent on each get().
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

    // Scoped, so the ChangePasswordPresenter is built once from its six providers and then
    // returned on each later get() within this component.
    this.presenterFactoryProvider =
        dagger.internal.DoubleCheck.provider(
            ChangePasswordPresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it needs the finished presenterFactoryProvider.
    this.injector = EditPasswordActivityMembersInjector.create(presenterFactoryProvider);
  }

  /**
   * Passes the activity to the members injector from initialize; the scoped providers, not this
   * method, hold the shared objects.
   */
  @Override
  public void inject(EditPasswordActivity mActivity) {
    injector.injectMembers(mActivity);
  }

  /**
   * Only builder() can create it, because its constructor is private.
   */
  public static final class Builder {
    private ListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The ListModule is checked first, so when neither input is set the exception names the
     * module.
     */
    public EditPasswordInjector build() {
      if (module == null) {
        throw new IllegalStateException(ListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditPasswordComponent(this);
    }

    /**
     * checkNotNull makes a null module fail here with a NullPointerException; setting it twice
     * keeps the second value.
     */
    public Builder listModule(ListModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null in the same way, and a later call overwrites the stored component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
