/*
 * Builds the object graph for AccountEditActivity from two inputs: an AppComponent that supplies
 * shared services, and a SearchModule that supplies this screen's contract Model and View2. The
 * Builder collects both inputs and refuses to build until both are set, and the constructor then
 * wires every provider once in initialize. AppComponent-backed providers feed an ActionModel. That
 * model and the module produce the contract Model and View2. Those, plus the error handler,
 * application, image loader and app manager, produce a NamePresenter, and inject hands an activity
 * to the members injector built over that presenter provider.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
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
 * Each instance owns its own scoped providers, so the single ActionModel, contract Model, View2
 * and NamePresenter are shared only by injections made through this instance; another build() call
 * yields a fresh set.
 */
public final class DaggerAccountEditComponent implements AccountEditInjector {
  private javax.inject.Provider<ServiceModel> apiServiceProvider;

  private javax.inject.Provider<CacheModel> serviceManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Scoped through DoubleCheck below: the first get() creates the ActionModel and every later
   * get() returns that same object.
   */
  private javax.inject.Provider<ActionModel> modelProvider;

  /**
   * Supplies the UpdateFieldContract.Model made from builder.module and modelProvider.
   */
  private javax.inject.Provider<UpdateFieldContract.Model> presenterProvider;

  private javax.inject.Provider<UpdateFieldContract.View2> viewProvider;

  private javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

  private javax.inject.Provider<NamePresenter> presenterFactoryProvider;

  private dagger.MembersInjector<AccountEditActivity> injector;

  private DaggerAccountEditComponent(Builder builder) {
    // The assert is checked only when the JVM runs with assertions enabled; the constructor is
    // private and build() always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of the provider fields given
   * to it, so a field must be assigned before any line that passes it on, or that consumer would
   * hold null.
   */
  private void initialize(final Builder builder) {

    // Unscoped: each get() asks appComponent again instead of caching, and checkNotNull turns a
    // null answer into a NullPointerException with the message below.
    this.apiServiceProvider = new dagger.internal.Factory<ServiceModel>() {
      // Captures the AppComponent reference when this provider is created, so it keeps using the
      // one that was set when build() ran.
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

    // The ActionModel is built lazily from the four AppComponent-backed providers, all assigned
    // above; noOp() means no member injection is done on the new model after construction.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ActionModelFactory.create(
                MembersInjectors.noOp(),
                apiServiceProvider,
                serviceManagerProvider,
                gsonProvider,
                applicationProvider));

    // Requires modelProvider to be assigned first; builder.module is the SearchModule that build()
    // checked is non-null.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(SearchPresenterFactory.create(builder.module, modelProvider));

    // Depends on the module alone; its View2 is created on the first get() and reused after that.
    this.viewProvider = dagger.internal.DoubleCheck.provider(SearchViewFactory.create(builder.module));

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

    // The presenter takes six providers, all assigned above. Because it is scoped, any get() after
    // the first returns the same NamePresenter, even across several inject calls on this
    // component.
    this.presenterFactoryProvider =
        dagger.internal.DoubleCheck.provider(
            NamePresenter_Factory.create(
                MembersInjectors.noOp(),
                presenterProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must come last because it wraps the finished presenterFactoryProvider.
    this.injector = AccountEditActivityFactory.create(presenterFactoryProvider);
  }

  /**
   * Fills the activity's injectable members through the injector from initialize; nothing is
   * stored per activity here, only inside the scoped providers.
   */
  @Override
  public void inject(AccountEditActivity editActivity) {
    injector.injectMembers(editActivity);
  }

  /**
   * Its constructor is private, so instances come only from builder(); each setter returns this
   * for chaining.
   */
  public static final class Builder {
    private SearchModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * SearchModule.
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

    /**
     * checkNotNull throws a NullPointerException on null right away, rather than build() later
     * reporting "must be set"; calling it again replaces the earlier module.
     */
    public Builder searchModule(SearchModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null is rejected here in the same way, and a later call overwrites the stored component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
