/*
 * Builds the objects behind a StaticsFragment. A caller gets a Builder, sets a HistoryModule and
 * an AppComponent, calls build(), and then hands the fragment to inject(). During construction,
 * initialize creates providers in dependency order: AppComponent-backed service factories, then a
 * StaticsModel made by DictionaryModelFactory, then the StaticsContract Model and View2 from
 * HistoryModule, and finally a StatisticsPresenter. The model, view and presenter are memoized
 * with DoubleCheck, so one component instance hands out one of each.
 */
package com.bramevio.ydgj.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp2.HistoryModule;
import com.bramevio.ydgj.di.mvp2.HistoryModelFactory;
import com.bramevio.ydgj.di.mvp2.HistoryViewFactory;
import com.bramevio.ydgj.mvp.contract2.StaticsContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.data.StaticsModel;
import com.bramevio.ydgj.mvp.model.data.DictionaryModelFactory;
import com.bramevio.ydgj.mvp.presenter3.StatisticsPresenter;
import com.bramevio.ydgj.mvp.presenter3.StatisticsPresenterFactory;
import com.bramevio.ydgj.mvp.view.fragment.StaticsFragment;
import com.bramevio.ydgj.mvp.view.fragment.StaticsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import framework.AppComponent;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one StaticsFragment to a StatisticsPresenter, a StaticsModel and the view from
 * HistoryModule, with shared services coming from AppComponent.
 */
public final class DaggerStaticsFragmentComponent implements StaticsFragmentComponent {
  /**
   * Each service provider below delegates to the AppComponent on every get() and caches nothing.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> cacheServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StaticsModel> staticsModelProvider;

  private Provider<StaticsContract.Model> modelProvider;

  private Provider<StaticsContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<StatisticsPresenter> staticsPresenterProvider;

  private MembersInjector<StaticsFragment> staticsFragmentMembersInjector;

  /**
   * The assert is active only with JVM assertions on; build() guarantees both inputs are present
   * before calling this.
   */
  private DaggerStaticsFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory holds its own copy of builder.appComponent taken at creation, so it never reads
    // the Builder again. A null result from the AppComponent becomes a NullPointerException with
    // this message.
    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            return Preconditions.checkNotNull(
                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheServiceProvider =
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

    // Providers must be assigned before they are passed on, because each create call captures the
    // field's value at that moment. The StaticsModel needs the four service providers above, and
    // modelProvider below needs staticsModelProvider. The noOp injector leaves the model without
    // field injection.
    this.staticsModelProvider =
        DoubleCheck.provider(
            DictionaryModelFactory.create(
                MembersInjectors.<StaticsModel>noOp(),
                apiServiceProvider,
                cacheServiceProvider,
                gsonProvider,
                applicationProvider));

    // HistoryModule adapts the cached StaticsModel into StaticsContract.Model. After the first
    // get(), the same instance is returned each time.
    this.modelProvider =
        DoubleCheck.provider(
            HistoryModelFactory.create(builder.module, staticsModelProvider));

    // The View2 depends only on the module and is cached the same way.
    this.viewProvider =
        DoubleCheck.provider(
            HistoryViewFactory.create(builder.module));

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

    // The presenter is built from the cached Model and View2 plus the uncached services, and is
    // itself cached. Every get() on this component therefore returns one StatisticsPresenter wired
    // to one model and one view.
    this.staticsPresenterProvider =
        DoubleCheck.provider(
            StatisticsPresenterFactory.create(
                MembersInjectors.<StatisticsPresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.staticsFragmentMembersInjector =
        StaticsFragment_MembersInjector.create(staticsPresenterProvider);
  }

  /**
   * Sets the fragment's injected members from staticsPresenterProvider. Injecting two fragments
   * with this same component gives both the same presenter, and building a new component gives a
   * fresh one.
   */
  @Override
  public void inject(StaticsFragment arg0) {
    staticsFragmentMembersInjector.injectMembers(arg0);
  }

  public static final class Builder {
    private HistoryModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so an empty Builder fails naming
     * HistoryModule. Each successful call creates a separate component with separate cached
     * objects.
     */
    public StaticsFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStaticsFragmentComponent(this);
    }

    /**
     * Null fails immediately in checkNotNull, and calling again overwrites the stored module.
     */
    public Builder historyModule(HistoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent for build(); a null argument throws a NullPointerException here
     * rather than at build time.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
