package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.d;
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
 * Gives EditPhoneActivity a ChangePhonePresenter, using AppComponent services and the
 * ContractModule bindings.
 */
public final class DaggerEditPhoneComponent implements EditPhoneInjector {
  private javax.a.a_2<ServiceModel> apiServiceProvider;

  private javax.a.a_2<CacheModel> serviceManagerProvider;

  private javax.a.a_2<d> gsonProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<VerifyCodeModel> modelProvider;

  private javax.a.a_2<VerifyCodeContract.Model> presenterProvider;

  private javax.a.a_2<VerifyCodeContract.View2> viewProvider;

  private javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private javax.a.a_2<ImageLoader> imageLoaderProvider;

  private javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

  private javax.a.a_2<ChangePhonePresenter> presenterFactoryProvider;

  private dagger.a_2<EditPhoneActivity> injector;

  private DaggerEditPhoneComponent(Builder builder) {
    // Has no effect unless assertions are enabled; build() already ensures both inputs are
    // present.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order; each create call copies the current field values,
   * so reordering would hand a factory null.
   */
  private void initialize(final Builder builder) {

    this.apiServiceProvider = new dagger.internal.b<ServiceModel>() {
      // Snapshot of builder.appComponent, taken when this anonymous provider is constructed.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        return dagger.internal.c.a(
            appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceManagerProvider = new dagger.internal.b<CacheModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheModel get() {
        return dagger.internal.c.a(
            appComponent.apiClient(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new dagger.internal.b<d>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public d get() {
        return dagger.internal.c.a(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationProvider = new dagger.internal.b<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return dagger.internal.c.a(
            appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // VerifyCodeModel depends on the four AppComponent providers assigned above.
    this.modelProvider =
        dagger.internal.a_2.a(
            VerifyCodeModelFactory.create(
                MembersInjectors.a(),
                apiServiceProvider,
                serviceManagerProvider,
                gsonProvider,
                applicationProvider));

    // Despite its name, ContractModelFactory supplies the VerifyCodeContract.Model binding from
    // modelProvider, so it must come after the model.
    this.presenterProvider =
        dagger.internal.a_2.a(ContractModelFactory.create(builder.module, modelProvider));

    // The view binding is taken from ContractModule alone.
    this.viewProvider = dagger.internal.a_2.a(ContractViewFactory.create(builder.module));

    this.errorHandlerProvider = new dagger.internal.b<me.jessyan.rxerrorhandler.a.a_2>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public me.jessyan.rxerrorhandler.a.a_2 get() {
        return dagger.internal.c.a(
            appComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new dagger.internal.b<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return dagger.internal.c.a(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new dagger.internal.b<com.jess.arms.base.c>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public com.jess.arms.base.c get() {
        return dagger.internal.c.a(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // All six inputs must already be assigned here; applicationProvider is shared with the model
    // factory.
    this.presenterFactoryProvider =
        dagger.internal.a_2.a(
            ChangePhonePresenter_Factory.create(
                MembersInjectors.a(),
                presenterProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last, so it captures the completed presenter provider.
    this.injector = EditPhoneActivityMembersInjector.create(presenterFactoryProvider);
  }

  @Override
  public void inject(EditPhoneActivity mActivity) {
    injector.a(mActivity);
  }

  public static final class Builder {
    private ContractModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both ContractModule and AppComponent are mandatory; a missing one throws
     * IllegalStateException with its class name.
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
     * Passing null fails here instead of at build().
     */
    public Builder module(ContractModule module) {
      this.module = dagger.internal.c.a(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }
  }
}
