/*
 * Wires the dependency graph behind PerformanceRankingActivity. The Builder requires a
 * PerformanceRankingModule and an AppComponent, and the constructor immediately runs initialize.
 * initialize builds pass-through providers over AppComponent's service, cache, Gson, application,
 * error handler, image loader and app manager. From some of these it makes a cached
 * PerformanceRankModel, which the module turns into the contract Model; the module also supplies
 * the View2. Model, View2 and the remaining services produce a single cached
 * PerformaceRankPresenter, and inject hands the activity to a members injector that draws on that
 * presenter's provider.
 */
package com.bramevio.ydgj.di.statics;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.statics.PerformanceRankingModule;
import com.bramevio.ydgj.di.module.activity.statics.PerformanceRankingModule_ProvidePerformanceRankingModelFactory;
import com.bramevio.ydgj.di.module.activity.statics.PerformanceRankingModule_ProvidePerformanceRankingViewFactory;
import com.bramevio.ydgj.mvp.contract.statics.PerformanceRankContract;
import com.bramevio.ydgj.mvp.model.statistics.PerformanceRankModel;
import com.bramevio.ydgj.mvp.model.statistics.PerformanceRankModelFactory;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.presenter.statistics.PerformaceRankPresenter;
import com.bramevio.ydgj.mvp.presenter.statistics.PerformaceRankPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.statics.PerformanceRankingActivity;
import com.bramevio.ydgj.mvp.view.activity.statics.PerformanceRankingActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppression covers the raw noOp members injectors passed into the typed factory create calls in
 * initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerPerformanceRankingComponent implements PerformanceRankingComponent {
  private Provider<ServiceModel> serviceProvider;
  private Provider<CacheModel> cacheProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Cached through DoubleCheck. The first get() creates the model from the four pass-through
   * providers, and later calls return that same object.
   */
  private Provider<PerformanceRankModel> repositoryProvider;
  private Provider<PerformanceRankContract.Model> modelProvider;
  private Provider<PerformanceRankContract.View2> viewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Cached as well, so everything reached through one component instance shares a single
   * presenter. A second component built from another Builder has its own.
   */
  private Provider<PerformaceRankPresenter> presenterProvider;
  private MembersInjector<PerformanceRankingActivity> performanceRankingActivityMembersInjector;

  /**
   * build has already verified both inputs, so initialize can read builder fields without null
   * checks. The assert only fires with assertions enabled.
   */
  private DaggerPerformanceRankingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceProvider = new Factory<ServiceModel>() {
      // Read from the builder once, at factory creation. Each get() then calls AppComponent
      // directly and returns whatever it currently provides.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceModel get() {
        // A null result throws NullPointerException with this message when the dependency is first
        // needed, not while the component is being built.
        return checkNotNull(
            appComponent.serviceModel(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheProvider = new Factory<CacheModel>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheModel get() {
        return checkNotNull(
            appComponent.cacheModel(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // noOp leaves the new model without member injection, so its constructor arguments from these
    // four providers are all it receives.
    this.repositoryProvider =
        DoubleCheck.provider(PerformanceRankModelFactory.create(
            MembersInjectors.noOp(),
            serviceProvider,
            cacheProvider,
            gsonProvider,
            applicationProvider));

    // Wraps the module's model method. DoubleCheck ensures the module is asked once and its answer
    // reused, even if several consumers request the Model.
    this.modelProvider = DoubleCheck.provider(
        PerformanceRankingModule_ProvidePerformanceRankingModelFactory.create(
            builder.performanceRankingModule, repositoryProvider));

    // The View2 comes only from the module, so the module instance given to the builder fixes
    // which view the presenter talks to.
    this.viewProvider = DoubleCheck.provider(
        PerformanceRankingModule_ProvidePerformanceRankingViewFactory.create(builder.performanceRankingModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Built last among the providers because it needs model, view and four AppComponent services.
    // The DoubleCheck wrapper makes repeated requests return the first presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            PerformaceRankPresenter_Factory.create(
                MembersInjectors.noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Depends on presenterProvider and must follow it; inject would fail with a
    // NullPointerException if this field were left unset.
    this.performanceRankingActivityMembersInjector =
        PerformanceRankingActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Delegates to the members injector; a second inject on the same component reaches the same
   * cached presenter.
   */
  @Override
  public void inject(PerformanceRankingActivity activity) {
    performanceRankingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PerformanceRankingModule performanceRankingModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, then AppComponent; a missing one throws IllegalStateException
     * with its canonical class name. Each success yields a separate component.
     */
    public PerformanceRankingComponent build() {
      if (performanceRankingModule == null) {
        throw new IllegalStateException(PerformanceRankingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPerformanceRankingComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException and returns the builder for chaining;
     * calling it again replaces the earlier module.
     */
    public Builder setPerformanceRankingModule(PerformanceRankingModule performanceRankingModule) {
      this.performanceRankingModule = checkNotNull(performanceRankingModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
