/*
 * Builds the dependency graph for StateSaleRecordActivity and injects a SalesRecordEditPresenter2
 * into it. Builder gathers a StateSaleRecordModule and an AppComponent, and build() refuses to
 * continue until both are present. initialize then links the providers once, in dependency order:
 * AppComponent lookups, a cached DrugDictionaryModel made by PrimaryModelFactory, the module's
 * StateRecordContract model and view, the services only the presenter needs, and the cached
 * presenter. inject passes the activity to a members injector holding that presenter provider. The
 * DoubleCheck providers make their object on the first get() and reuse it for the life of the
 * component.
 */
package com.bramevio.ydgj.di.salerecord;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.providers.StateSaleRecordModelFactory;
import com.bramevio.ydgj.di.providers.StateSaleRecordViewFactory;
import com.bramevio.ydgj.di.providers.StateSaleRecordModule;
import com.bramevio.ydgj.mvp.contract.salerecord.StateRecordContract;
import com.bramevio.ydgj.mvp.model.detail.DrugDictionaryModel;
import com.bramevio.ydgj.mvp.model.detail.PrimaryModelFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordEditPresenter2;
import com.bramevio.ydgj.mvp.presenter.salerecord.SalesRecordEditPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.salerecord.StateSaleRecordActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.StateSaleRecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injection graph for StateSaleRecordActivity. The AppComponent supplies shared services; the
 * StateSaleRecordModule supplies the StateRecordContract model and view.
 */
public final class DaggerStateSaleRecordComponent implements StateSaleRecordInjector {
    /**
     * Every get() goes back to the AppComponent, so no ServiceModel is held by this class.
     */
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * A DoubleCheck provider, so one DrugDictionaryModel serves every request made through this
     * component.
     */
    private Provider<DrugDictionaryModel> stateSaleRecordModelProvider;

    private Provider<StateRecordContract.Model> stateSaleRecordPresenterProvider;

    /**
     * Comes from the module, is cached, and is used only by presenterProvider.
     */
    private Provider<StateRecordContract.View2> stateSaleRecordViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Built from six providers directly; the service, cache and Gson providers reach it only
     * through the model chain.
     */
    private Provider<SalesRecordEditPresenter2> presenterProvider;

    /**
     * Captures presenterProvider, so it is assigned last in initialize.
     */
    private MembersInjector<StateSaleRecordActivity> stateSaleRecordActivityMembersInjector;

    private DaggerStateSaleRecordComponent(Builder builder) {
        // Builder.build() is the only caller and passes itself; the assert is checked only when
        // the JVM has assertions enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create() or provider() call takes the referenced fields' current values, so every
     * provider must be assigned before the line that passes it on; an earlier read would hand over
     * null.
     */
    private void initialize(final Builder builder) {

        // builder.appComponent is copied into the factory when it is created, which keeps later
        // builder edits out of this component. Each get() calls serviceModel() and throws
        // NullPointerException with the given message if the result is null.
        this.apiServiceProvider =
                new Factory<ServiceModel>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceModel get() {
                        return Preconditions.checkNotNull(
                                this.appComponent.serviceModel(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same lookup as apiServiceProvider, going to cacheModel() on every call.
        this.apiCacheProvider =
                new Factory<CacheModel>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public CacheModel get() {
                        return Preconditions.checkNotNull(
                                this.appComponent.cacheModel(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.gsonProvider =
                new Factory<Gson>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Gson get() {
                        return Preconditions.checkNotNull(
                                this.appComponent.gson(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Feeds both the model factory and the presenter factory.
        this.applicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                this.appComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DoubleCheck keeps the first DrugDictionaryModel that PrimaryModelFactory creates from
        // the four providers above. MembersInjectors.noOp() performs no extra member injection on
        // it.
        this.stateSaleRecordModelProvider =
                DoubleCheck.provider(PrimaryModelFactory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider,
                                apiCacheProvider,
                                gsonProvider,
                                applicationProvider));

        // Holds the StateRecordContract.Model that the StateSaleRecordModule builds from the model above.
        // It must come after stateSaleRecordModelProvider.
        this.stateSaleRecordPresenterProvider =
                DoubleCheck.provider(StateSaleRecordModelFactory.create(
                                builder.stateSaleRecordModule, stateSaleRecordModelProvider));

        // Needs nothing but the module; its only ordering rule is to precede presenterProvider.
        this.stateSaleRecordViewProvider =
                DoubleCheck.provider(StateSaleRecordViewFactory.create(
                                builder.stateSaleRecordModule));

        // This and the next two lookups serve only the presenter.
        this.errorHandlerProvider =
                new Factory<RxErrorHandler>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public RxErrorHandler get() {
                        return Preconditions.checkNotNull(
                                this.appComponent.rxErrorHandler(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.imageLoaderProvider =
                new Factory<ImageLoader>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ImageLoader get() {
                        return Preconditions.checkNotNull(
                                this.appComponent.imageLoader(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.appManagerProvider =
                new Factory<AppManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public AppManager get() {
                        return Preconditions.checkNotNull(
                                this.appComponent.appManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Parameters go in the presenter factory's order: contract model, view, error handler,
        // application, image loader, app manager. The DoubleCheck wrapper creates the presenter on
        // the first get() and returns it on later calls.
        this.presenterProvider =
                DoubleCheck.provider(SalesRecordEditPresenterFactory.create(MembersInjectors.noOp(),
                                stateSaleRecordPresenterProvider,
                                stateSaleRecordViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        this.stateSaleRecordActivityMembersInjector = StateSaleRecordActivity_MembersInjector
                                        .create(presenterProvider);
    }

    /**
     * Can be called repeatedly; activities injected through the same component share one
     * presenter, since presenterProvider caches it.
     */
    @Override
    public void inject(StateSaleRecordActivity activity) {
        stateSaleRecordActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Setters can be called in any order; a second call to one replaces the value stored by the
     * first.
     */
    public static final class Builder {
        private StateSaleRecordModule stateSaleRecordModule;

        private AppComponent appComponent;

        private Builder() {}

        public Builder setStateSaleRecordModule(StateSaleRecordModule stateSaleRecordModule) {
            // Passing null fails immediately with NullPointerException.
            this.stateSaleRecordModule = Preconditions.checkNotNull(stateSaleRecordModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The StateSaleRecordModule and the AppComponent are both required. If one is missing, this
         * throws IllegalStateException naming it.
         */
        public StateSaleRecordInjector build() {
            // The module is checked before the AppComponent, so with both missing the exception
            // names StateSaleRecordModule.
            if (stateSaleRecordModule == null) {
                throw new IllegalStateException(
                        StateSaleRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            // Every build yields a fresh component with its own cached model, view and presenter.
            return new DaggerStateSaleRecordComponent(this);
        }
    }
}
