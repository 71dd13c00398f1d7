/*
 * Assembles the dependencies of SaleRecordDetailActivity and injects them into it. The Builder
 * takes a SaleRecordDetailModule and an AppComponent. Once build() has checked both, initialize
 * assigns each provider exactly once, in the order its consumers need: lookups into the
 * AppComponent, a cached SalesDetailModel, the module's detail contract model and view, the
 * remaining shared services, and a cached SaleRecordDetailPresenter. inject hands the activity to
 * a members injector built over that presenter provider. Cached providers create their object on
 * the first request and keep it, so that state lives per component instance.
 */
package com.bramevio.ydgj.di.salerecord;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.providers.SaleRecordDetailModule;
import com.bramevio.ydgj.di.providers.SaleRecordDetailModelFactory;
import com.bramevio.ydgj.di.providers.SaleRecordDetailViewFactory;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleDetailContract;
import com.bramevio.ydgj.mvp.model.detail.SalesDetailModel;
import com.bramevio.ydgj.mvp.model.detail.SalesDetailModelFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.presenter.salerecord.SaleRecordDetailPresenter;
import com.bramevio.ydgj.mvp.presenter.salerecord.SaleRecordDetailPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecordDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecordDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injection graph for SaleRecordDetailActivity. Shared services come from the AppComponent; the
 * contract model and view come from the SaleRecordDetailModule given to the builder.
 */
public final class DaggerSaleRecordDetailComponent implements SaleRecordDetailInjector {
    /**
     * Resolved anew on each get() through the AppComponent; this class adds no caching for it.
     */
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Wrapped in DoubleCheck, so every consumer in this component shares one SalesDetailModel.
     */
    private Provider<SalesDetailModel> saleRecordDetailModelProvider;

    private Provider<SaleDetailContract.Model> saleRecordDetailPresenterProvider;

    private Provider<SaleDetailContract.View2> saleRecordDetailViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Top of the graph. It takes the contract model, view, error handler, application, image
     * loader and app manager providers; the service, cache and Gson providers reach it only
     * through the detail model.
     */
    private Provider<SaleRecordDetailPresenter> presenterProvider;

    /**
     * Assigned last, because it captures presenterProvider.
     */
    private MembersInjector<SaleRecordDetailActivity> saleRecordDetailActivityMembersInjector;

    private DaggerSaleRecordDetailComponent(Builder builder) {
        // Only Builder.build() calls this constructor, passing itself; the assert is evaluated
        // only when JVM assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: create() and provider() receive each field's value at the moment of the
     * call, so a provider referenced before its own assignment would be passed as null.
     */
    private void initialize(final Builder builder) {

        // Copies builder.appComponent when the factory is constructed, so later builder changes
        // cannot affect this component. get() calls serviceModel() every time and raises
        // NullPointerException with the message shown if it gets null.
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

        // Same lookup shape as above, delegating to cacheModel() on each get().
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

        // Used both by the detail model factory and by the presenter factory.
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

        // Caches the first SalesDetailModel created from the service, cache, Gson and application
        // providers, so those four must be assigned first. MembersInjectors.noOp() means no
        // members are injected into the model afterwards.
        this.saleRecordDetailModelProvider =
                DoubleCheck.provider(SalesDetailModelFactory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider,
                                apiCacheProvider,
                                gsonProvider,
                                applicationProvider));

        // Holds the SaleDetailContract.Model that the SaleRecordDetailModule builds from the detail model.
        // saleRecordDetailModelProvider must be set above it.
        this.saleRecordDetailPresenterProvider =
                DoubleCheck.provider(SaleRecordDetailModelFactory
                                .create(builder.saleRecordDetailModule, saleRecordDetailModelProvider));

        // Depends only on the module, yet must be assigned before presenterProvider reads this
        // field.
        this.saleRecordDetailViewProvider = DoubleCheck
                                .provider(SaleRecordDetailViewFactory.create(builder
                                                        .saleRecordDetailModule));

        // This lookup and the next two are consumed only by the presenter, so they only need to
        // precede presenterProvider.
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

        // The argument order must match the presenter factory: contract model, view, error
        // handler, application, image loader, app manager. DoubleCheck makes the presenter a
        // single instance for this component, built on the first request.
        this.presenterProvider =
                DoubleCheck.provider(SaleRecordDetailPresenterFactory.create(MembersInjectors.noOp(),
                                saleRecordDetailPresenterProvider,
                                saleRecordDetailViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        this.saleRecordDetailActivityMembersInjector = SaleRecordDetailActivity_MembersInjector
                                        .create(presenterProvider);
    }

    /**
     * Injecting several activities through one component gives them one shared presenter, because
     * presenterProvider caches its result.
     */
    @Override
    public void inject(SaleRecordDetailActivity activity) {
        saleRecordDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Either setter may be called first, and calling one again overwrites the stored value.
     */
    public static final class Builder {
        private SaleRecordDetailModule saleRecordDetailModule;

        private AppComponent appComponent;

        private Builder() {}

        public Builder setSaleRecordDetailModule(SaleRecordDetailModule saleRecordDetailModule) {
            // Null is rejected right here with NullPointerException, before build() runs its own
            // checks.
            this.saleRecordDetailModule = Preconditions.checkNotNull(saleRecordDetailModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the SaleRecordDetailModule and the AppComponent must have been set. Otherwise this throws
         * IllegalStateException naming the missing class.
         */
        public SaleRecordDetailInjector build() {
            // Checked before the AppComponent, so when neither was set the message names
            // SaleRecordDetailModule.
            if (saleRecordDetailModule == null) {
                throw new IllegalStateException(
                        SaleRecordDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each build produces an independent component with its own cached model, view and
            // presenter.
            return new DaggerSaleRecordDetailComponent(this);
        }
    }
}
