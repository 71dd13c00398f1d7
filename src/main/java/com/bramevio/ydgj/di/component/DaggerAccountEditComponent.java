package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.d;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.SearchModule;
import com.bramevio.ydgj.di.factory.SearchPresenterFactory;
import com.bramevio.ydgj.di.factory.SearchViewFactory;
import com.bramevio.ydgj.mvp.contract.UpdateFieldContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.impl.ActionModel;
import com.bramevio.ydgj.mvp.model.impl.ActionModelFactory;
import com.bramevio.ydgj.mvp.presenter.NamePresenter;
import com.bramevio.ydgj.mvp.presenter.NamePresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.AccountEditActivity;
import com.bramevio.ydgj.mvp.view.activity.AccountEditActivityFactory;
import framework.AppComponent;

import dagger.internal.MembersInjectors;

/**
 * Wires AccountEditActivity to its NamePresenter, drawing shared services from AppComponent and
 * screen-specific bindings from SearchModule.
 */
public final class DaggerAccountEditComponent implements AccountEditInjector {
  private javax.a.a_2<ServiceModel> apiServiceProvider;

  private javax.a.a_2<CacheModel> serviceManagerProvider;

  private javax.a.a_2<d> gsonProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<ActionModel> modelProvider;

  private javax.a.a_2<UpdateFieldContract.Model> presenterProvider;

  private javax.a.a_2<UpdateFieldContract.View2> viewProvider;

  private javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;

  private javax.a.a_2<ImageLoader> imageLoaderProvider;

  private javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

  private javax.a.a_2<NamePresenter> presenterFactoryProvider;

  private dagger.a_2<AccountEditActivity> injector;

  private DaggerAccountEditComponent(Builder builder) {
    // The assert runs only when assertions are enabled; build() has already rejected a missing
    // module or AppComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields as they stand when it is created, so
   * a field assigned later would be passed as null.
   */
  private void initialize(final Builder builder) {

    this.apiServiceProvider = new dagger.internal.b<ServiceModel>() {
      // The field initializer copies builder.appComponent when the provider is created, so later
      // changes to the builder do not reach it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // The message marks a null from this AppComponent method as an error, not a legal value.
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

    // The model needs all four AppComponent providers above, so they must be assigned first.
    this.modelProvider =
        dagger.internal.a_2.a(
            ActionModelFactory.create(
                MembersInjectors.a(),
                apiServiceProvider,
                serviceManagerProvider,
                gsonProvider,
                applicationProvider));

    // SearchModule turns the model into the contract's Model binding, so modelProvider must
    // already be set.
    this.presenterProvider =
        dagger.internal.a_2.a(SearchPresenterFactory.create(builder.module, modelProvider));

    // The view binding depends only on the module and not on any earlier provider.
    this.viewProvider = dagger.internal.a_2.a(SearchViewFactory.create(builder.module));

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

    // The presenter takes six providers, and all of them must be assigned above this point;
    // applicationProvider is shared with the model.
    this.presenterFactoryProvider =
        dagger.internal.a_2.a(
            NamePresenter_Factory.create(
                MembersInjectors.a(),
                presenterProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last because it holds the finished presenter provider.
    this.injector = AccountEditActivityFactory.create(presenterFactoryProvider);
  }

  @Override
  public void inject(AccountEditActivity editActivity) {
    injector.a(editActivity);
  }

  /**
   * Its constructor is private, so builder() is the only way to get one.
   */
  public static final class Builder {
    private SearchModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; a missing one fails here with IllegalStateException rather than
     * later inside a provider.
     */
    public AccountEditInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountEditComponent(this);
    }

    public Builder module(SearchModule module) {
      this.module = dagger.internal.c.a(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.c.a(appComponent);
      return this;
    }
  }
}
