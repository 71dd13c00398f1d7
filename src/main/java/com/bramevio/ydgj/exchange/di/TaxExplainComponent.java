/*
 * Builds the object graph that fills a TaxExplainActivity. Services from the AppComponent are
 * combined by ModelFactory into a ShareModel, and the BetaModule turns it into the
 * ExchangeTipContract model and view. With the error handler, image loader and app manager these
 * feed one RealNameStatusPresenter. Unlike the sibling builders, this Builder's setters are named
 * betaModule and appComponent; both must be set before build(), which runs initialize once via the
 * private constructor. The ShareModel, contract parts and presenter are memoized per component,
 * while AppComponent-backed providers re-query on each get(). inject delegates to a members
 * injector drawing from the presenter provider.
 */
package com.bramevio.ydgj.exchange.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model2.BetaModule;
import com.bramevio.ydgj.di.model2.BetaModule_ComponentFactory;
import com.bramevio.ydgj.di.model2.BetaModule_ProvideModelFactory;
import com.bramevio.ydgj.mvp.exchange.ExchangeTipContract;
import com.bramevio.ydgj.mvp.exchange2.RealNameStatusPresenter;
import com.bramevio.ydgj.mvp.exchange2.RealNameStatusPresenterFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.remote.ModelFactory;
import com.bramevio.ydgj.mvp.model.remote.ShareModel;
import com.bramevio.ydgj.mvp.view.activity.exchange.TaxExplainActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.TaxExplainActivityMembersInjector;

import framework.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaxExplainComponent implements TaxExplainInjector {
    /**
     * Every provider field is assigned exactly once, in initialize.
     */
    private Provider<Application> applicationProvider;

    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Memoized ShareModel, created by ModelFactory from the service, cache, Gson and application
     * providers.
     */
    private Provider<ShareModel> shareModelProvider;

    /**
     * Contract model, derived through the BetaModule from the ShareModel provider.
     */
    private Provider<ExchangeTipContract.Model> exchangeTipModelProvider;

    /**
     * Contract view, supplied by the BetaModule without other inputs.
     */
    private Provider<ExchangeTipContract.View2> exchangeTipViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Holds the component's single RealNameStatusPresenter, passed to the activity by
     * membersInjector.
     */
    private Provider<RealNameStatusPresenter> statusPresenterProvider;

    /**
     * Applies the presenter to an activity; it is built last because it needs
     * statusPresenterProvider.
     */
    private MembersInjector<TaxExplainActivity> membersInjector;

    /**
     * Only Builder.build reaches this, after both inputs are checked; the assert applies only when
     * JVM assertions are on.
     */
    private TaxExplainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers chain betaModule(...) and appComponent(...) on the returned Builder, then call
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures a provider field's value at that moment, so dependencies must be
     * assigned first; otherwise null is passed. Order: AppComponent-backed providers, ShareModel,
     * contract model and view, presenter, members injector.
     */
    private void initialize(final Builder builder) {
        // Unscoped: every get() asks the AppComponent again, and checkNotNull throws
        // NullPointerException with the given message if the answer is null.
        this.apiServiceProvider =
                new Factory<ServiceModel>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceModel get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.apiCacheProvider =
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

        // DoubleCheck makes the ShareModel a per-component singleton: it is built on the first
        // get(), and that instance is returned thereafter from any thread.
        this.shareModelProvider =
                dagger.internal.DoubleCheck.provider(
                        ModelFactory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider,
                                apiCacheProvider,
                                gsonProvider,
                                applicationProvider));

        // builder.module is non-null here, because build() rejects a missing BetaModule.
        this.exchangeTipModelProvider =
                dagger.internal.DoubleCheck.provider(BetaModule_ProvideModelFactory.create(builder.module, shareModelProvider));

        this.exchangeTipViewProvider =
                dagger.internal.DoubleCheck.provider(BetaModule_ComponentFactory.create(builder.module));

        // Uncached AppComponent lookups like the earlier ones, consumed only by the presenter.
        this.errorHandlerProvider =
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

        // The presenter uses the contract model and view plus four AppComponent services;
        // DoubleCheck ensures all get() calls on this component return the same presenter.
        this.statusPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RealNameStatusPresenterFactory.create(
                                MembersInjectors.noOp(),
                                exchangeTipModelProvider,
                                exchangeTipViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // This must come after statusPresenterProvider is set, because create receives that
        // field's current value.
        this.membersInjector = TaxExplainActivityMembersInjector.create(statusPresenterProvider);
    }

    @Override
    public void inject(TaxExplainActivity activity) {
        membersInjector.injectMembers(activity);
    }


    /**
     * Gathers the BetaModule and AppComponent. Each setter throws NullPointerException on null and
     * replaces any earlier value.
     */
    public static final class Builder {
        private BetaModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder betaModule(BetaModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The BetaModule is checked first, so with neither set the message names BetaModule. For
         * example, builder().betaModule(m).build() throws naming AppComponent. Each success
         * returns a new, independent component.
         */
        public TaxExplainInjector build() {
            if (module == null) {
                throw new IllegalStateException(BetaModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new TaxExplainComponent(this);
        }
    }
}
