/*
 * Creates the objects TicketExampleActivity depends on and injects a PhotoListPresenter into it.
 * The Builder receives a TicketExampleModule and an AppComponent, and build() verifies both before
 * constructing the component. initialize links the providers once, in dependency order:
 * AppComponent lookups, a cached DetailModel, the module's SaleRecordBlankContract model and view,
 * the services used only by the presenter, and the cached presenter. inject then hands the
 * activity to a members injector that holds the presenter provider. Cached providers build on
 * first use and keep the result for as long as the component lives.
 */
package com.bramevio.ydgj.di.salerecord;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.providers.TicketExampleModule;
import com.bramevio.ydgj.di.providers.TicketExampleModelFactory;
import com.bramevio.ydgj.di.providers.TicketExampleViewFactory;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordBlankContract;
import com.bramevio.ydgj.mvp.model.detail.DetailModel;
import com.bramevio.ydgj.mvp.model.detail.DetailModelFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.presenter.salerecord.PhotoListPresenter;
import com.bramevio.ydgj.mvp.presenter.salerecord.PhotoListPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.salerecord.TicketExampleActivity;
import com.bramevio.ydgj.mvp.view.activity.salerecord.TicketExampleActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injection graph for TicketExampleActivity. The AppComponent supplies shared services; the
 * TicketExampleModule supplies the SaleRecordBlankContract model and view.
 */
public final class DaggerTicketExampleComponent implements TicketExampleInjector {
    /**
     * Looked up from the AppComponent on each get(), with no caching at this level.
     */
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck-wrapped, so this component hands out a single DetailModel.
     */
    private Provider<DetailModel> ticketExampleModelProvider;

    private Provider<SaleRecordBlankContract.Model> ticketExamplePresenterProvider;

    /**
     * Cached view from the module, consumed only by presenterProvider.
     */
    private Provider<SaleRecordBlankContract.View2> ticketExampleViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Receives six providers directly; the service, cache and Gson providers reach it only by way
     * of the DetailModel.
     */
    private Provider<PhotoListPresenter> presenterProvider;

    /**
     * Built from presenterProvider, so its assignment has to come after that field's.
     */
    private MembersInjector<TicketExampleActivity> ticketExampleActivityMembersInjector;

    private DaggerTicketExampleComponent(Builder builder) {
        // Only Builder.build() constructs this class, passing itself; the assert runs only with
        // JVM assertions enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are linked in the order they are needed: create() and provider() read each field
     * when called, so a field used before its assignment would be passed as null.
     */
    private void initialize(final Builder builder) {

        // Takes a copy of builder.appComponent when the factory is made, so later builder edits do
        // not reach it. get() calls serviceModel() on every request and throws
        // NullPointerException with the message shown if it returns null.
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

        // Same pattern, delegating to cacheModel() on each request.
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

        // Shared by the DetailModel factory and the presenter factory.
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

        // DoubleCheck stores the first DetailModel built from the service, cache, Gson and
        // application providers. MembersInjectors.noOp() leaves the new model without further
        // member injection.
        this.ticketExampleModelProvider =
                DoubleCheck.provider(DetailModelFactory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider,
                                apiCacheProvider,
                                gsonProvider,
                                applicationProvider));

        // Holds the SaleRecordBlankContract.Model that the TicketExampleModule builds from the DetailModel.
        // It must follow ticketExampleModelProvider.
        this.ticketExamplePresenterProvider =
                DoubleCheck.provider(TicketExampleModelFactory.create(
                                builder.ticketExampleModule, ticketExampleModelProvider));

        // Depends only on the module, but presenterProvider reads this field, so it has to be
        // assigned first.
        this.ticketExampleViewProvider =
                DoubleCheck.provider(TicketExampleViewFactory.create(builder.ticketExampleModule));

        // The error handler, image loader and app manager are needed only by the presenter, which
        // is the next consumer.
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

        // The factory expects contract model, view, error handler, application, image loader and
        // app manager in that order. DoubleCheck builds one PhotoListPresenter on the first get()
        // and returns it from then on.
        this.presenterProvider =
                DoubleCheck.provider(PhotoListPresenter_Factory.create(MembersInjectors.noOp(),
                                ticketExamplePresenterProvider,
                                ticketExampleViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        this.ticketExampleActivityMembersInjector = TicketExampleActivity_MembersInjector
                                        .create(presenterProvider);
    }

    /**
     * Each activity injected through the same component receives the same presenter, because
     * presenterProvider caches it.
     */
    @Override
    public void inject(TicketExampleActivity activity) {
        ticketExampleActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Either setter may be called first; calling one twice keeps only the latest value.
     */
    public static final class Builder {
        private TicketExampleModule ticketExampleModule;

        private AppComponent appComponent;

        private Builder() {}

        public Builder setTicketExampleModule(TicketExampleModule ticketExampleModule) {
            // Null is refused at once with NullPointerException.
            this.ticketExampleModule = Preconditions.checkNotNull(ticketExampleModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the TicketExampleModule and the AppComponent must be set. Otherwise this throws
         * IllegalStateException naming the missing class.
         */
        public TicketExampleInjector build() {
            // This check runs before the AppComponent check, so with both unset the exception
            // names TicketExampleModule.
            if (ticketExampleModule == null) {
                throw new IllegalStateException(
                        TicketExampleModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each call gives a separate component with its own cached model, view and presenter.
            return new DaggerTicketExampleComponent(this);
        }
    }
}
