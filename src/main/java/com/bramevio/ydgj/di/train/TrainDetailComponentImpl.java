/*
 * Builds the dependencies for TrainDetailActivity: providers that forward to an AppComponent, a
 * single TrainDetailModel made from four of them, the TrainDetailContract Model and View from a
 * TrainDetailModule, and a single TrainDetailPresenter that joins them with the error handler,
 * image loader and app manager. Builder collects the module and AppComponent, and build fails
 * unless both are set. The private constructor runs initialize, which creates the providers before
 * anything is requested. inject feeds the activity through a members injector bound to the
 * presenter provider.
 */
package com.bramevio.ydgj.di.train;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.train.TrainDetailModule;
import com.bramevio.ydgj.di.module.activity.train.TrainDetailModuleModelFactory;
import com.bramevio.ydgj.di.module.activity.train.TrainDetailModuleViewFactory;
import com.bramevio.ydgj.mvp.contract.train.TrainDetailContract;
import com.bramevio.ydgj.mvp.model.factory.TrainDetailModel;
import com.bramevio.ydgj.mvp.model.factory.TrainDetailModelFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.presenter2.TrainDetailPresenter;
import com.bramevio.ydgj.mvp.presenter2.TrainDetailPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.train.TrainDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainDetailActivityMembersInjector;
import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrainDetailComponentImpl implements TrainDetailComponent {
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * After the first get(), this returns the same TrainDetailModel each time for this component.
     */
    private Provider<TrainDetailModel> modelProvider;

    private Provider<TrainDetailContract.Model> presenterProvider;

    /**
     * Cached View from TrainDetailModule; needs nothing from the AppComponent.
     */
    private Provider<TrainDetailContract.View> presenterFactoryProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TrainDetailPresenter> viewPresenterProvider;

    /**
     * Assigned last in initialize, once the presenter provider exists.
     */
    private MembersInjector<TrainDetailActivity> injector;

    private TrainDetailComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Objects are created lazily: initialize only links providers, and the first real construction
     * happens when a cached provider's get() is first called.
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

        // No caching here: each call asks the AppComponent for the cache model, and null becomes a
        // NullPointerException carrying the message below.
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

        // The factory gets providers, not values, so AppComponent is only asked for the service,
        // cache, Gson and Application when the model is first built; DoubleCheck then keeps that
        // one model.
        this.modelProvider =
            DoubleCheck.provider(
                TrainDetailModelFactory.create(
                    MembersInjectors.<TrainDetailModel>noOp(),
                    apiServiceProvider,
                    apiCacheProvider,
                    gsonProvider,
                    applicationProvider));

        // Requesting the Model triggers modelProvider first, so the first get() here also builds
        // the TrainDetailModel.
        this.presenterProvider =
            DoubleCheck.provider(TrainDetailModuleModelFactory.create(builder.trainDetailModule, modelProvider));

        this.presenterFactoryProvider =
            DoubleCheck.provider(TrainDetailModuleViewFactory.create(builder.trainDetailModule));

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

        // Seven inputs feed the presenter; on the first get() every cached one is resolved, and
        // later gets return the stored presenter without touching them.
        this.viewPresenterProvider =
            DoubleCheck.provider(
                TrainDetailPresenterFactory.create(
                    MembersInjectors.<TrainDetailPresenter>noOp(),
                    presenterProvider,
                    presenterFactoryProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));

        this.injector = TrainDetailActivityMembersInjector.create(viewPresenterProvider);
    }

    /**
     * Repeated calls, even with different activities, hand out the one cached presenter of this
     * component.
     */
    @Override
    public void inject(TrainDetailActivity activity) {
        injector.injectMembers(activity);
    }

    /**
     * Only builder() can create this, because the constructor is private.
     */
    public static final class Builder {
        private TrainDetailModule trainDetailModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Rejects null with NullPointerException, so an explicit null never reaches build.
         */
        public Builder setTrainDetailModule(TrainDetailModule trainDetailModule) {
            this.trainDetailModule = Preconditions.checkNotNull(trainDetailModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * With both fields missing, the module check runs first and its class name appears in the
         * IllegalStateException; otherwise a new component with fresh caches is returned.
         */
        public TrainDetailComponent build() {
            if (trainDetailModule == null) {
                throw new IllegalStateException(TrainDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new TrainDetailComponentImpl(this);
        }
    }
}
