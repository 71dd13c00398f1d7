/*
 * Supplies TrainRecordSearchActivity with a cached TrainRecordListPresenter. The presenter sits on
 * a TrainRecordPageModel built from AppComponent objects and on the TrainRecordListContract Model
 * and View2 supplied by a TrainRecordSearchModule. Builder requires both the module and the
 * AppComponent before build succeeds. Then initialize links every provider once, in the order each
 * one is needed. inject routes the activity through a members injector whose only source is the
 * presenter provider.
 */
package com.bramevio.ydgj.di.train;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.train.TrainRecordSearchModule;
import com.bramevio.ydgj.di.module.activity.train.TrainRecordSearchModuleModelFactory;
import com.bramevio.ydgj.di.module.activity.train.TrainRecordSearchModuleViewFactory;
import com.bramevio.ydgj.mvp.contract.train.TrainRecordListContract;
import com.bramevio.ydgj.mvp.model.factory.TrainRecordPageModel;
import com.bramevio.ydgj.mvp.model.factory.TrainRecordPageModelFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.presenter2.TrainRecordListPresenter;
import com.bramevio.ydgj.mvp.presenter2.TrainRecordListPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.train.TrainRecordSearchActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainRecordSearchActivityMembersInjector;
import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrainRecordSearchComponentImpl implements TrainRecordSearchComponent {
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Single cached TrainRecordPageModel per component, built from the service, cache, Gson and
     * Application providers.
     */
    private Provider<TrainRecordPageModel> modelProvider;

    private Provider<TrainRecordListContract.Model> presenterProvider;

    /**
     * Typed as the contract's View2 rather than a View; the module supplies it and the value is
     * cached.
     */
    private Provider<TrainRecordListContract.View2> presenterFactoryProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached, so the presenter factory runs no more than once for this component.
     */
    private Provider<TrainRecordListPresenter> viewPresenterProvider;

    private MembersInjector<TrainRecordSearchActivity> injector;

    /**
     * Private so that only Builder.build, after checking both inputs, can construct the component.
     */
    private TrainRecordSearchComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each later factory captures the provider fields as they stand when it is created, so the
     * assignments must stay ahead of their uses or null would be passed in.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.apiServiceProvider =
            new Factory<ServiceModel>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public ServiceModel get() {
                    return Preconditions.checkNotNull(
                        appComponent.serviceModel(),
                        "Cannot return null from a non-@Nullable component method");
                }
            };

        // Looks up the cache model from AppComponent on every get(), storing nothing; a null value
        // stops with NullPointerException.
        this.apiCacheProvider =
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
                        appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method");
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

        // noOp leaves the model without field injection; DoubleCheck means two get() calls yield
        // one TrainRecordPageModel, created on the first.
        this.modelProvider =
            DoubleCheck.provider(
                TrainRecordPageModelFactory.create(
                    MembersInjectors.<TrainRecordPageModel>noOp(),
                    apiServiceProvider,
                    apiCacheProvider,
                    gsonProvider,
                    applicationProvider));

        // The module turns the cached page model into the contract Model; cached itself, so it is
        // made once.
        this.presenterProvider =
            DoubleCheck.provider(
                TrainRecordSearchModuleModelFactory.create(builder.trainRecordSearchModule, modelProvider));

        // Depends on the module alone; no AppComponent lookup happens for the View2.
        this.presenterFactoryProvider =
            DoubleCheck.provider(TrainRecordSearchModuleViewFactory.create(builder.trainRecordSearchModule));

        this.rxErrorHandlerProvider =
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

        // TrainRecordListPresenter_Factory receives the Model, View2 and four AppComponent
        // providers; the whole chain is built on the first get() and the presenter is then reused.
        this.viewPresenterProvider =
            DoubleCheck.provider(
                TrainRecordListPresenter_Factory.create(
                    MembersInjectors.<TrainRecordListPresenter>noOp(),
                    presenterProvider,
                    presenterFactoryProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));

        // Bound only to viewPresenterProvider, so every value it sets on an activity comes from
        // that cached presenter.
        this.injector = TrainRecordSearchActivityMembersInjector.create(viewPresenterProvider);
    }

    /**
     * Two activities injected by one component end up sharing one presenter, because the first
     * get() fixes it.
     */
    @Override
    public void inject(TrainRecordSearchActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private TrainRecordSearchModule trainRecordSearchModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Throws NullPointerException on null immediately; calling it again overwrites the stored
         * module.
         */
        public Builder setTrainRecordSearchModule(TrainRecordSearchModule trainRecordSearchModule) {
            this.trainRecordSearchModule = Preconditions.checkNotNull(trainRecordSearchModule);
            return this;
        }

        /**
         * Same null rule; the AppComponent stored here is what every pass-through provider calls
         * into.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module check runs first, so with both missing the IllegalStateException names
         * TrainRecordSearchModule. Each call yields a new component with its own caches.
         */
        public TrainRecordSearchComponent build() {
            if (trainRecordSearchModule == null) {
                throw new IllegalStateException(TrainRecordSearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new TrainRecordSearchComponentImpl(this);
        }
    }
}
