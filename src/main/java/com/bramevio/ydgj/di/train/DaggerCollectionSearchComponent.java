/*
 * Supplies a CollectionSearchActivity with a CollectionPresenter assembled from Dagger providers.
 * A Builder requires a CollectionSearchModule and an AppComponent, and initialize connects the
 * providers once per component. ServiceModel, CacheModel, Gson and Application feed
 * TrainCollectionModel, which the module turns into TrainCollectionContract.Model. The module also
 * supplies the View2, and both join the error handler, image loader and app manager as inputs to
 * CollectionPresenter. inject hands the activity to a members injector built on that presenter
 * provider.
 */
package com.bramevio.ydgj.di.train;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.train.CollectionSearchModelProviderFactory;
import com.bramevio.ydgj.di.module.activity.train.CollectionSearchModule;
import com.bramevio.ydgj.di.module.activity.train.CollectionSearchViewProviderFactory;
import com.bramevio.ydgj.mvp.contract.train.TrainCollectionContract;
import com.bramevio.ydgj.mvp.model.factory.TrainCollectionModel;
import com.bramevio.ydgj.mvp.model.factory.TrainCollectionModelFactory;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.presenter2.CollectionPresenter;
import com.bramevio.ydgj.mvp.presenter2.CollectionPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.train.CollectionSearchActivity;
import com.bramevio.ydgj.mvp.view.activity.train.CollectionSearchActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCollectionSearchComponent implements CollectionSearchComponent {
  /**
   * Together with the three fields that follow, these forward every get() to AppComponent without
   * caching.
   */
  private Provider<ServiceModel> apiServiceProvider;

  private Provider<CacheModel> commonApiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized TrainCollectionModel, the input from which the module derives the contract model.
   */
  private Provider<TrainCollectionModel> collectionModelProvider;

  /**
   * Holds TrainCollectionContract.Model as produced by CollectionSearchModule. Its only consumer
   * is the presenter factory below.
   */
  private Provider<TrainCollectionContract.Model> collectionPresenterProvider;

  private Provider<TrainCollectionContract.View2> collectionViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized CollectionPresenter provider, which is also the sole input of the members injector.
   */
  private Provider<CollectionPresenter> collectionPresenterFactoryProvider;

  private MembersInjector<CollectionSearchActivity> collectionSearchMembersInjector;

  /**
   * Reachable only from Builder.build(), after both inputs have been validated. The assert is
   * active only when assertions are enabled.
   */
  private DaggerCollectionSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here, call setCollectionSearchModule and setAppComponent, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in an order where every provider exists before it is passed on. Moving a
   * line above one of its inputs would hand null to the factory that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.apiServiceProvider =
        new Factory<ServiceModel>() {
          // The AppComponent is captured when initialize runs, so later builder changes do not
          // reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceModel get() {
            // A null from AppComponent fails here with a NullPointerException carrying this
            // message.
            return Preconditions.checkNotNull(
                appComponent.serviceModel(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.commonApiProvider =
        new Factory<CacheModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheModel get() {
            return Preconditions.checkNotNull(
                appComponent.cacheModel(),
                "Cannot return null from a non-@Nullable component method");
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
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized: one TrainCollectionModel per component, created on the first get() from the four
    // forwarding providers.
    this.collectionModelProvider =
        DoubleCheck.provider(
            TrainCollectionModelFactory.create(
                MembersInjectors.<TrainCollectionModel>noOp(),
                apiServiceProvider,
                commonApiProvider,
                gsonProvider,
                applicationProvider));

    // Passes the builder's CollectionSearchModule along with the memoized model, and wraps the
    // result so the contract model is created once.
    this.collectionPresenterProvider =
        DoubleCheck.provider(
            CollectionSearchModelProviderFactory.create(
                builder.collectionSearchModule, collectionModelProvider));

    // The View2 comes from the same module instance and is created once per component.
    this.collectionViewProvider =
        DoubleCheck.provider(
            CollectionSearchViewProviderFactory.create(builder.collectionSearchModule));

    // These three forwarding providers have to be assigned before
    // collectionPresenterFactoryProvider, which receives them.
    this.errorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Every get() on this component returns one CollectionPresenter. noOp() skips member injection
    // on the presenter after it is constructed.
    this.collectionPresenterFactoryProvider =
        DoubleCheck.provider(
            CollectionPresenter_Factory.create(
                MembersInjectors.<CollectionPresenter>noOp(),
                collectionPresenterProvider,
                collectionViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must come last, since it wraps the completed presenter provider.
    this.collectionSearchMembersInjector =
        CollectionSearchActivityMembersInjector.create(collectionPresenterFactoryProvider);
  }

  /**
   * Several activities injected through one component share the presenter provider, and therefore
   * one memoized presenter instance.
   */
  @Override
  public void inject(CollectionSearchActivity activity) {
    collectionSearchMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two inputs until build(). Setters chain and may be called in any order.
   */
  public static final class Builder {
    private CollectionSearchModule collectionSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call yields a separate component with fresh memoized instances, so two builds produce
     * two presenters.
     */
    public CollectionSearchComponent build() {
      // The module is checked before AppComponent, so when both are missing, the exception names
      // CollectionSearchModule.
      if (collectionSearchModule == null) {
        throw new IllegalStateException(
            CollectionSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectionSearchComponent(this);
    }

    /**
     * A null argument throws a NullPointerException immediately. Calling again overwrites the
     * module.
     */
    public Builder setCollectionSearchModule(CollectionSearchModule collectionSearchModule) {
      this.collectionSearchModule = Preconditions.checkNotNull(collectionSearchModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
