/*
 * Assembles the graph for TrainCollectionActivity, which is served by record-type classes: a
 * TrainRecordModel built from AppComponent values, the TrainRecordContract Model and View from a
 * TrainCollectionModule, and a TrainRecordPresenter combining them with more AppComponent values.
 * Builder gathers the module and AppComponent, and build fails unless both are present. initialize
 * runs once from the constructor and fixes each provider before the next one uses it. inject then
 * hands the activity to a members injector tied to the cached presenter.
 */
package com.bramevio.ydgj.di.train;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.train.TrainCollectionModule;
import com.bramevio.ydgj.di.module.activity.train.TrainCollectionModuleModelFactory;
import com.bramevio.ydgj.di.module.activity.train.TrainCollectionModuleViewFactory;
import com.bramevio.ydgj.mvp.contract.train.TrainRecordContract;
import com.bramevio.ydgj.mvp.model.factory.TrainRecordModel;
import com.bramevio.ydgj.mvp.model.factory.TrainRecordModelFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.presenter2.TrainRecordPresenter;
import com.bramevio.ydgj.mvp.presenter2.TrainRecordPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.train.TrainCollectionActivity;
import com.bramevio.ydgj.mvp.view.activity.train.TrainCollectionActivityMembersInjector;
import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrainCollectionComponentImpl implements TrainCollectionComponent {
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TrainRecordModel> modelProvider;

    /**
     * Holds TrainRecordContract.Model as produced by TrainCollectionModule from modelProvider;
     * cached after its first get().
     */
    private Provider<TrainRecordContract.Model> presenterProvider;

    /**
     * Holds TrainRecordContract.View, which the module supplies without any other provider.
     */
    private Provider<TrainRecordContract.View> presenterFactoryProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached, so the presenter factory runs at most once for the life of this component.
     */
    private Provider<TrainRecordPresenter> viewPresenterProvider;

    private MembersInjector<TrainCollectionActivity> injector;

    private TrainCollectionComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments follow dependency order: modelProvider needs the four AppComponent providers,
     * the module providers need modelProvider, and the presenter needs all of them, because each
     * field's current value is captured when passed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Pass-through provider: each get() calls AppComponent again and caches nothing; a null
        // result fails fast with NullPointerException.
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

        // DoubleCheck makes the TrainRecordModel a single instance per component; noOp skips field
        // injection, so only the four constructor inputs reach it.
        this.modelProvider =
            DoubleCheck.provider(
                TrainRecordModelFactory.create(
                    MembersInjectors.<TrainRecordModel>noOp(),
                    apiServiceProvider,
                    apiCacheProvider,
                    gsonProvider,
                    applicationProvider));

        // Reads builder.trainCollectionModule directly, which build has already confirmed is not
        // null.
        this.presenterProvider =
            DoubleCheck.provider(TrainCollectionModuleModelFactory.create(builder.trainCollectionModule, modelProvider));

        this.presenterFactoryProvider =
            DoubleCheck.provider(TrainCollectionModuleViewFactory.create(builder.trainCollectionModule));

        // The error handler, image loader and app manager follow the same uncached lookup as the
        // providers above and are used only by the presenter.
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

        // Pulls its Model and View from the cached module providers, so a presenter built here and
        // any other user of those providers share the same Model and View objects.
        this.viewPresenterProvider =
            DoubleCheck.provider(
                TrainRecordPresenterFactory.create(
                    MembersInjectors.<TrainRecordPresenter>noOp(),
                    presenterProvider,
                    presenterFactoryProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));

        // The injector receives only the presenter provider, so whatever it sets on the activity
        // comes from that cached presenter.
        this.injector = TrainCollectionActivityMembersInjector.create(viewPresenterProvider);
    }

    @Override
    public void inject(TrainCollectionActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private TrainCollectionModule trainCollectionModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Null is refused at once with NullPointerException; a second call replaces the earlier
         * module.
         */
        public Builder setTrainCollectionModule(TrainCollectionModule trainCollectionModule) {
            this.trainCollectionModule = Preconditions.checkNotNull(trainCollectionModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Module first, then AppComponent: with neither set, the IllegalStateException names
         * TrainCollectionModule. Each call returns a new, separately cached component.
         */
        public TrainCollectionComponent build() {
            if (trainCollectionModule == null) {
                throw new IllegalStateException(TrainCollectionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new TrainCollectionComponentImpl(this);
        }
    }
}
