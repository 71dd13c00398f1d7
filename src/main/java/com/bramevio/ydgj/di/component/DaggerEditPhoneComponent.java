/*
 * Puts together what EditPhoneActivity needs, combining shared services from an AppComponent with
 * the VerifyCodeContract parts supplied by a ContractModule. The Builder holds both inputs and
 * refuses to build if either is missing, and initialize wires every provider exactly once.
 * AppComponent-backed providers create a VerifyCodeModel, and ContractModelFactory turns it and
 * the module into the contract Model. ContractViewFactory supplies View2. A ChangePhonePresenter
 * is built from these plus the error handler, application, image loader and app manager, and
 * inject hands the activity to the injector over that presenter.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.provider.ContractModelFactory;
import com.bramevio.ydgj.di.provider.ContractModule;
import com.bramevio.ydgj.di.provider.ContractViewFactory;
import com.bramevio.ydgj.mvp.contract.VerifyCodeContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.VerifyCodeModel;
import com.bramevio.ydgj.mvp.model.impl.VerifyCodeModelFactory;
import com.bramevio.ydgj.mvp.presenter.ChangePhonePresenter;
import com.bramevio.ydgj.mvp.presenter.ChangePhonePresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.EditPhoneActivity;
import com.bramevio.ydgj.mvp.view.activity.EditPhoneActivityMembersInjector;
import framework.AppComponent;

import dagger.internal.MembersInjectors;

/**
 * The scoped VerifyCodeModel, contract Model, View2 and ChangePhonePresenter are held per
 * instance; separate builds never share them.
 */
public final class DaggerEditPhoneComponent implements EditPhoneInjector {
  private javax.inject.Provider<ServiceModel> apiServiceProvider;

  private javax.inject.Provider<CacheModel> serviceManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * DoubleCheck below ensures a single VerifyCodeModel is created, on the first get().
   */
  private javax.inject.Provider<VerifyCodeModel> modelProvider;

  /**
   * Supplies VerifyCodeContract.Model, produced by ContractModelFactory from the module and
   * modelProvider.
   */
  private javax.inject.Provider<VerifyCodeContract.Model> presenterProvider;

  private javax.inject.Provider<VerifyCodeContract.View2> viewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private javax.inject.Provider<ChangePhonePresenter> presenterFactoryProvider;

  private dagger.MembersInjector<EditPhoneActivity> injector;

  private DaggerEditPhoneComponent(Builder builder) {
    // Evaluated only when assertions are on; the only caller is build(), which always passes this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider values it is given at this moment, so the assignments must
   * follow dependency order; reordering would pass a null field into a consumer.
   */
  private void initialize(final Builder builder) {

    // Each get() re-reads serviceModel() from the AppComponent, and a null result becomes a
    // NullPointerException with the message below.
    this.apiServiceProvider = new dagger.internal.Factory<ServiceModel>() {
      // The AppComponent reference is copied here once; the provider does not look at the Builder
      // again.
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

    // The model is built lazily from the service, cache, Gson and application providers, all
    // assigned above; noOp() leaves the created model without member injection.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            VerifyCodeModelFactory.create(
                MembersInjectors.noOp(),
                apiServiceProvider,
                serviceManagerProvider,
                gsonProvider,
                applicationProvider));

    // modelProvider must already be set here, and builder.module is guaranteed non-null by
    // build().
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ContractModelFactory.create(builder.module, modelProvider));

    // Only the module is needed, and the View2 is created once and then reused.
    this.viewProvider = dagger.internal.DoubleCheck.provider(ContractViewFactory.create(builder.module));

    // Not cached: the error handler comes from appComponent again on each get().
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

    // All six inputs are assigned above; once created, the same ChangePhonePresenter is returned
    // for every later get() in this component.
    this.presenterFactoryProvider =
        dagger.internal.DoubleCheck.provider(
            ChangePhonePresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Comes last since it depends on the finished presenter provider.
    this.injector = EditPhoneActivityMembersInjector.create(presenterFactoryProvider);
  }

  /**
   * Delegates to the members injector from initialize; injecting several activities through one
   * component shares the scoped objects.
   */
  @Override
  public void inject(EditPhoneActivity mActivity) {
    injector.injectMembers(mActivity);
  }

  /**
   * Reachable only via builder(), because its constructor is private; its setters return this so
   * calls can be chained.
   */
  public static final class Builder {
    private ContractModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so if both are missing the error names
     * ContractModule.
     */
    public EditPhoneInjector build() {
      if (module == null) {
        throw new IllegalStateException(ContractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditPhoneComponent(this);
    }

    /**
     * Null fails immediately with a NullPointerException instead of surfacing later in build(); a
     * repeated call replaces the module.
     */
    public Builder contractModule(ContractModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null is rejected the same way, and the most recent component is kept.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
