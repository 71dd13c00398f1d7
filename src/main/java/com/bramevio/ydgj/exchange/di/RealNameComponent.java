/*
 * Builds the object graph that fills a RealNameActivity. Services from the AppComponent are
 * combined into a FeedbackModel. The KappaModule and ModelProvideFactory turn that into the
 * ExchangeLogContract model and view, which feed, together with error handler, image loader and
 * app manager, a single RealNameDetailPresenter. A Builder holding a non-null KappaModule and
 * AppComponent is required, and build() runs initialize once through the private constructor. The
 * FeedbackModel, contract model and view, and presenter are memoized per component; the
 * AppComponent-backed providers query it anew on every get(). inject passes the activity to a
 * members injector that draws from the presenter provider.
 */
package com.bramevio.ydgj.exchange.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model2.KappaModule;
import com.bramevio.ydgj.di.model2.KappaModule_ComponentFactory;
import com.bramevio.ydgj.di.model2.ModelProvideFactory;
import com.bramevio.ydgj.mvp.exchange.ExchangeLogContract;
import com.bramevio.ydgj.mvp.exchange2.RealNameDetailPresenter;
import com.bramevio.ydgj.mvp.exchange2.RealNameDetailPresenterFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.remote.FeedbackModel;
import com.bramevio.ydgj.mvp.model.remote.FeedbackModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.exchange.RealNameActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.RealNameActivityMembersInjector;

import framework.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealNameComponent implements RealNameInjector {
    /**
     * All provider fields are assigned exactly once in initialize and never changed afterwards.
     */
    private Provider<Application> applicationProvider;

    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Memoized FeedbackModel, built from the service, cache, Gson and application providers.
     */
    private Provider<FeedbackModel> feedbackModelProvider;

    /**
     * Contract model, produced by ModelProvideFactory from the module and the FeedbackModel
     * provider.
     */
    private Provider<ExchangeLogContract.Model> logContractModelProvider;

    /**
     * Contract view, supplied by the KappaModule with no other input.
     */
    private Provider<ExchangeLogContract.View2> logContractViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Holds the component's single RealNameDetailPresenter, handed to the activity via
     * membersInjector.
     */
    private Provider<RealNameDetailPresenter> realNameDetailPresenterProvider;

    /**
     * Writes the presenter into an activity; created last because it needs the presenter provider.
     */
    private MembersInjector<RealNameActivity> membersInjector;

    /**
     * Reached only from Builder.build, after both inputs have been checked; the assert is active
     * only with JVM assertions on.
     */
    private RealNameComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers chain module(...) and initialize(...) on the returned Builder before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call receives a provider field's current value, so fields must be assigned
     * before anything that depends on them. Moving the presenter above its model or view provider
     * would pass null. Order: AppComponent-backed providers, FeedbackModel, contract model and
     * view, presenter, members injector.
     */
    private void initialize(final Builder builder) {
        // Unscoped lookup: each get() calls the AppComponent again and throws NullPointerException
        // with the given message if it gets null.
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

        // DoubleCheck builds the FeedbackModel on the first get() and returns that instance on
        // every later call from any thread.
        this.feedbackModelProvider =
                dagger.internal.DoubleCheck.provider(
                        FeedbackModel_Factory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider,
                                apiCacheProvider,
                                gsonProvider,
                                applicationProvider));

        // builder.module cannot be null here, because build() rejects a missing KappaModule first.
        this.logContractModelProvider =
                dagger.internal.DoubleCheck.provider(ModelProvideFactory.create(builder.module, feedbackModelProvider));

        this.logContractViewProvider =
                dagger.internal.DoubleCheck.provider(KappaModule_ComponentFactory.create(builder.module));

        // These three AppComponent lookups are uncached like the earlier ones and are consumed
        // only by the presenter.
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

        // The presenter combines the contract model and view with four AppComponent services;
        // DoubleCheck makes every get() on this component return the same presenter.
        this.realNameDetailPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RealNameDetailPresenterFactory.create(
                                MembersInjectors.noOp(),
                                logContractModelProvider,
                                logContractViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // This must run after realNameDetailPresenterProvider is set, since create captures the
        // field's value now.
        this.membersInjector = RealNameActivityMembersInjector.create(realNameDetailPresenterProvider);
    }

    @Override
    public void inject(RealNameActivity activity) {
        membersInjector.injectMembers(activity);
    }


    /**
     * Gathers the KappaModule and AppComponent. Each setter throws NullPointerException on null,
     * and calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private KappaModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(KappaModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stores the AppComponent only; the graph is wired when build() constructs the component.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so with neither set the error names
         * KappaModule. For example, builder().initialize(c).build() throws naming KappaModule.
         * Each success yields a new component.
         */
        public RealNameInjector build() {
            if (module == null) {
                throw new IllegalStateException(KappaModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new RealNameComponent(this);
        }
    }
}
