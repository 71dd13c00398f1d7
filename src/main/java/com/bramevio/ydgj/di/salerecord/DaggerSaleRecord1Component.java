/*
 * Wires the objects SaleRecord1Activity needs and injects them into it. Builder collects a
 * SaleRecordListModule and an AppComponent, and build() checks both. The constructor then calls
 * initialize once, which assigns every provider in dependency order: first the AppComponent
 * lookups, then a cached SalesRecordModel, then the module's contract model and view, and last a
 * cached SaleRecordListPresenter. inject passes the activity to a members injector that holds the
 * presenter provider. DoubleCheck providers create their object on the first get() and return it
 * again afterwards, so each component instance owns one model, one view and one presenter.
 */
package com.bramevio.ydgj.di.salerecord;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.providers.SaleRecordListModule;
import com.bramevio.ydgj.di.providers.SaleRecordListModelFactory;
import com.bramevio.ydgj.di.providers.SaleRecordListViewFactory;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordListContract;
import com.bramevio.ydgj.mvp.model.detail.SalesRecordModel;
import com.bramevio.ydgj.mvp.model.detail.SalesRecordModelFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.presenter.salerecord.SaleRecordListPresenter;
import com.bramevio.ydgj.mvp.presenter.salerecord.SaleRecordListPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecord1Activity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.SaleRecord1Activity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injection graph for SaleRecord1Activity. Shared services come from the AppComponent; the
 * contract model and view come from the SaleRecordListModule given to the builder.
 */
public final class DaggerSaleRecord1Component implements SaleRecord1Injector {
    /**
     * Not cached here: every get() asks the AppComponent again, so whether callers share one
     * ServiceModel depends on what serviceModel() returns.
     */
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * One SalesRecordModel per component instance, because the provider assigned in initialize is
     * wrapped in DoubleCheck.
     */
    private Provider<SalesRecordModel> saleRecordModelProvider;

    private Provider<SaleRecordListContract.Model> saleRecordPresenterProvider;

    /**
     * Comes from the module through a cached provider, and only presenterProvider consumes it.
     */
    private Provider<SaleRecordListContract.View2> saleRecordViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Depends directly on six providers; the service, cache and Gson providers reach the presenter
     * only through the model chain.
     */
    private Provider<SaleRecordListPresenter> presenterProvider;

    private MembersInjector<SaleRecord1Activity> saleRecord1ActivityMembersInjector;

    /**
     * Reached only from Builder.build(), which passes itself, so the assert holds on that path; it
     * is checked only when the JVM runs with assertions enabled.
     */
    private DaggerSaleRecord1Component(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order because each create() or provider() call receives
     * the field's current value; a field read before its assignment would be passed as null.
     */
    private void initialize(final Builder builder) {

        // The anonymous factory copies builder.appComponent into its own field when it is created,
        // so later changes to the builder do not reach it. Each get() calls serviceModel() and
        // throws NullPointerException with the message shown if that returns null.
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

        // Same lookup pattern as apiServiceProvider, delegating to cacheModel() on every get().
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

        // Has two consumers, the SalesRecordModel factory below and the presenter factory.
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

        // DoubleCheck keeps the first SalesRecordModel built from the four providers above, so
        // those must already be assigned. MembersInjectors.noOp() applies no further member
        // injection to the new model.
        this.saleRecordModelProvider =
                DoubleCheck.provider(
                        SalesRecordModelFactory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider,
                                apiCacheProvider,
                                gsonProvider,
                                applicationProvider));

        // Holds the SaleRecordListContract.Model that the SaleRecordListModule builds from the sales record
        // model. It therefore depends on saleRecordModelProvider being set first.
        this.saleRecordPresenterProvider =
                DoubleCheck.provider(SaleRecordListModelFactory.create(
                        builder.saleRecordModule, saleRecordModelProvider));

        // Needs only the module, but must come before presenterProvider, which receives this
        // field's value.
        this.saleRecordViewProvider =
                DoubleCheck.provider(SaleRecordListViewFactory.create(builder.saleRecordModule));

        // These three lookups serve only the presenter, so they sit between the model and view
        // wiring and presenterProvider.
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

        // Arguments follow the presenter factory's order: contract model, view, error handler,
        // application, image loader, app manager. DoubleCheck builds the presenter on the first
        // get() and returns that same instance afterwards.
        this.presenterProvider =
                DoubleCheck.provider(SaleRecordListPresenterFactory.create(MembersInjectors.noOp(),
                                saleRecordPresenterProvider,
                                saleRecordViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Captures presenterProvider, which is why this assignment comes last.
        this.saleRecord1ActivityMembersInjector =
                SaleRecord1Activity_MembersInjector.create(presenterProvider);
    }

    /**
     * May run more than once; because the injector draws from the cached presenterProvider, every
     * activity injected through one component gets the same presenter.
     */
    @Override
    public void inject(SaleRecord1Activity activity) {
        saleRecord1ActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The setters may be called in either order, and calling one again replaces the earlier value.
     */
    public static final class Builder {
        private SaleRecordListModule saleRecordModule;

        private AppComponent appComponent;

        private Builder() {}

        public Builder setSaleRecordModule(SaleRecordListModule saleRecordModule) {
            // A null module fails here with NullPointerException instead of surviving until
            // build().
            this.saleRecordModule = Preconditions.checkNotNull(saleRecordModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so when both are unset the exception
         * names SaleRecordListModule. Every call creates a separate component with its own cached
         * model, view and presenter.
         */
        public SaleRecord1Injector build() {
            if (saleRecordModule == null) {
                throw new IllegalStateException(
                        SaleRecordListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSaleRecord1Component(this);
        }
    }
}
