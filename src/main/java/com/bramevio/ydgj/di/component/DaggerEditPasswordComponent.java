package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.d;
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
 * Injects EditPasswordActivity with a ChangePasswordPresenter, built from AppComponent services
 * and the ListModule bindings.
 */
public final class DaggerEditPasswordComponent implements EditPasswordInjector {
  private javax.a.a_2<ServiceModel> apiServiceProvider;

  private javax.a.a_2<CacheModel> serviceManagerProvider;

  private javax.a.a_2<d> gsonProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<ProfileModel> modelProvider;

  private javax.a.a_2<ChangePasswordContract.Model> presenterProvider;

  private javax.a.a_2<ChangePasswordContract.View2> viewProvider;

  private javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private javax.a.a_2<ImageLoader> imageLoaderProvider;

  private javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

  private javax.a.a_2<ChangePasswordPresenter> presenterFactoryProvider;

  private dagger.a_2<EditPasswordActivity> injector;

  private DaggerEditPasswordComponent(Builder builder) {
    // Checked only with assertions enabled; build() has already validated the builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures provider fields by value when it is created, so moving a line above the
   * assignments it uses would pass null into the graph.
   */
  private void initialize(final Builder builder) {

    this.apiServiceProvider = new dagger.internal.b<ServiceModel>() {
      // Reads the builder's AppComponent once, when this provider is created.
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

    // ProfileModel is created from the four AppComponent-backed providers above.
    this.modelProvider =
        dagger.internal.a_2.a(
            ProfileModelFactory.create(
                MembersInjectors.a(),
                apiServiceProvider,
                serviceManagerProvider,
                gsonProvider,
                applicationProvider));

    // ListModule adapts modelProvider into ChangePasswordContract.Model, so it must follow the
    // model assignment.
    this.presenterProvider =
        dagger.internal.a_2.a(ListPresenterFactory.create(builder.module, modelProvider));

    // Depends only on ListModule.
    this.viewProvider = dagger.internal.a_2.a(ListViewFactory.create(builder.module));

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

    // The presenter's six inputs all have to be assigned before this point; applicationProvider is
    // also used by the model.
    this.presenterFactoryProvider =
        dagger.internal.a_2.a(
            ChangePasswordPresenter_Factory.create(
                MembersInjectors.a(),
                presenterProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Last step, because it needs presenterFactoryProvider already assigned.
    this.injector = EditPasswordActivityMembersInjector.create(presenterFactoryProvider);
  }

  @Override
  public void inject(EditPasswordActivity mActivity) {
    injector.a(mActivity);
  }

  public static final class Builder {
    private ListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if ListModule or AppComponent was never set, so the component
     * is never built half-configured.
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
     * Rejects null at the call, instead of waiting until build().
     */
    public Builder module(ListModule module) {
      this.module = dagger.internal.c.a(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }
  }
}
