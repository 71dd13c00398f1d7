/*
 * Builds the objects behind a TrainFragment. The caller obtains a Builder, sets a FavoriteModule
 * and an AppComponent, calls build(), then calls inject() with the fragment. initialize runs once
 * from the constructor and links providers in dependency order: service factories reading from the
 * AppComponent, a TrainModel built from them, the TrainContract Model and View2 from
 * FavoriteModule, and a TrainListPresenter on top. DoubleCheck wraps the model, view and
 * presenter, so each is made on first use and reused by this component afterwards.
 */
package com.bramevio.ydgj.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp2.FavoriteModule;
import com.bramevio.ydgj.di.mvp2.FavoriteModelFactory;
import com.bramevio.ydgj.di.mvp2.FavoriteViewFactory;
import com.bramevio.ydgj.mvp.contract2.TrainContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.data.TrainModel;
import com.bramevio.ydgj.mvp.model.data.TrainModelFactory;
import com.bramevio.ydgj.mvp.presenter3.TrainListPresenter;
import com.bramevio.ydgj.mvp.presenter3.TrainListPresenter_Factory;
import com.bramevio.ydgj.mvp.view.fragment.TrainFragment;
import com.bramevio.ydgj.mvp.view.fragment.TrainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import framework.AppComponent;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one TrainFragment to a TrainListPresenter, a TrainModel and the view from
 * FavoriteModule, with shared services taken from AppComponent.
 */
public final class DaggerTrainFragmentComponent implements TrainFragmentComponent {
  /**
   * Each provider backed by the AppComponent fetches from it anew on every get() and stores
   * nothing.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> cacheServiceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TrainModel> trainModelProvider;

  private Provider<TrainContract.Model> modelProvider;

  private Provider<TrainContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TrainListPresenter> trainListPresenterProvider;

  private MembersInjector<TrainFragment> trainFragmentMembersInjector;

  /**
   * This assert only takes effect with JVM assertions enabled; build() has already verified both
   * inputs.
   */
  private DaggerTrainFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory keeps a copy of builder.appComponent taken at creation and never reads the
    // Builder afterwards. A null from the AppComponent is turned into a NullPointerException
    // carrying this message.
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

    // Assignment order is required here. Each create call takes the current provider fields, so
    // the service providers must be set before the TrainModel, and trainModelProvider before
    // modelProvider. With the noOp injector, the TrainModel receives no field injection.
    this.trainModelProvider =
        DoubleCheck.provider(
            TrainModelFactory.create(
                MembersInjectors.<TrainModel>noOp(),
                apiServiceProvider,
                cacheServiceProvider,
                gsonProvider,
                applicationProvider));

    // FavoriteModule converts the cached TrainModel into TrainContract.Model. DoubleCheck makes
    // later requests return that first instance.
    this.modelProvider =
        DoubleCheck.provider(
            FavoriteModelFactory.create(builder.module, trainModelProvider));

    // The View2 is produced from the module with no other inputs, and is cached.
    this.viewProvider =
        DoubleCheck.provider(
            FavoriteViewFactory.create(builder.module));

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

    // Because model and view are cached, the presenter shares their single instances. The
    // presenter is cached too, so this component creates at most one TrainListPresenter.
    this.trainListPresenterProvider =
        DoubleCheck.provider(
            TrainListPresenter_Factory.create(
                MembersInjectors.<TrainListPresenter>noOp(),
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.trainFragmentMembersInjector =
        TrainFragment_MembersInjector.create(trainListPresenterProvider);
  }

  /**
   * Injects the fragment's members from trainListPresenterProvider. Fragments injected through one
   * component get the same TrainListPresenter; a separately built component supplies its own.
   */
  @Override
  public void inject(TrainFragment arg0) {
    trainFragmentMembersInjector.injectMembers(arg0);
  }

  public static final class Builder {
    private FavoriteModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * FavoriteModule is checked first, so with neither input set the error names it. Every call
     * creates a new component with its own cached graph.
     */
    public TrainFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(FavoriteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrainFragmentComponent(this);
    }

    /**
     * checkNotNull throws on null immediately, and a repeated call replaces the previous module.
     */
    public Builder favoriteModule(FavoriteModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent for build(); null is rejected at this call.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
