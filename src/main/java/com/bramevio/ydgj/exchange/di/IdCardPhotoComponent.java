/*
 * Builds the object graph that fills an IDCardPhotoActivity. App-wide services are pulled from the
 * AppComponent and combined into an AboutModel. The ThetaModule turns that model into the
 * IdCardOcrContract model and view. Those two, with the error handler, image loader and app
 * manager, feed one IdCardPresenter. The Builder must receive both the ThetaModule and the
 * AppComponent before build(); the private constructor then wires every provider once in
 * initialize. The model, contract pieces and presenter are each created at most once per component
 * and shared, while the AppComponent lookups repeat on every request; inject passes the activity
 * to a members injector built on the presenter provider.
 */
package com.bramevio.ydgj.exchange.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model2.ThetaModule;
import com.bramevio.ydgj.di.model2.ThetaModule_ComponentFactory;
import com.bramevio.ydgj.di.model2.ThetaModule_ProvideModelFactory;
import com.bramevio.ydgj.mvp.exchange.IdCardOcrContract;
import com.bramevio.ydgj.mvp.exchange2.IdCardPresenter;
import com.bramevio.ydgj.mvp.exchange2.IdCardPresenter_Factory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.remote.AboutModel;
import com.bramevio.ydgj.mvp.model.remote.AboutModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.exchange.IDCardPhotoActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.IDCardPhotoActivityMembersInjector;

import framework.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdCardPhotoComponent implements IdCardPhotoInjector {
    /**
     * Every provider field here is assigned once, inside initialize, and is never reassigned
     * afterwards.
     */
    private Provider<Application> applicationProvider;

    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Memoized AboutModel for this component, built from the service, cache, Gson and application
     * providers.
     */
    private Provider<AboutModel> exchangeModelProvider;

    /**
     * Holds the contract's Model (not a presenter), which the ThetaModule supplies from the
     * AboutModel provider.
     */
    private Provider<IdCardOcrContract.Model> exchangePresenterProvider;

    /**
     * Holds the contract's View2, which the ThetaModule supplies with no other input.
     */
    private Provider<IdCardOcrContract.View2> exchangeTaskProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Holds this component's single IdCardPresenter, which reaches the activity through
     * membersInjector.
     */
    private Provider<IdCardPresenter> exchangeViewProvider;

    /**
     * Applies the presenter to an activity; it is created last because it needs the presenter
     * provider.
     */
    private MembersInjector<IDCardPhotoActivity> membersInjector;

    /**
     * Only Builder.build calls this, after checking that module and appComponent are set; the
     * assert runs only when JVM assertions are enabled.
     */
    private IdCardPhotoComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers chain module(...) and initialize(...) on the returned Builder, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order of assignment matters. Each factory receives a provider field's current value, so any
     * field it depends on must already be set, or null would be passed in. The sequence is:
     * AppComponent-backed providers, then the model, the contract pieces, the presenter, and last
     * the members injector.
     */
    private void initialize(final Builder builder) {
        // This provider is unscoped. Every get() asks the AppComponent again, and if that returns
        // null, checkNotNull throws NullPointerException with the given message; nothing is
        // cached.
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

        // DoubleCheck memoizes. The first get() builds the AboutModel, and every later call, from
        // any thread, returns that same instance for this component's lifetime.
        this.exchangeModelProvider =
                dagger.internal.DoubleCheck.provider(
                        AboutModel_Factory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider,
                                apiCacheProvider,
                                gsonProvider,
                                applicationProvider));

        // builder.module is non-null here because build() rejects a missing module before
        // construction.
        this.exchangePresenterProvider =
                dagger.internal.DoubleCheck.provider(ThetaModule_ProvideModelFactory.create(builder.module, exchangeModelProvider));

        this.exchangeTaskProvider =
                dagger.internal.DoubleCheck.provider(ThetaModule_ComponentFactory.create(builder.module));

        // The next three follow the same uncached AppComponent pattern; only the presenter
        // consumes them.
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

        // The presenter needs the contract model and view plus four AppComponent services.
        // Wrapping it in DoubleCheck means every get() on this component yields the same presenter
        // instance.
        this.exchangeViewProvider =
                dagger.internal.DoubleCheck.provider(
                        IdCardPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                exchangePresenterProvider,
                                exchangeTaskProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // This must come after exchangeViewProvider is assigned, since create receives the field's
        // value at this point.
        this.membersInjector = IDCardPhotoActivityMembersInjector.create(exchangeViewProvider);
    }

    @Override
    public void inject(IDCardPhotoActivity activity) {
        membersInjector.injectMembers(activity);
    }


    /**
     * Collects the two required inputs. Each setter rejects null at once with
     * NullPointerException, and calling a setter again replaces the stored value.
     */
    public static final class Builder {
        private ThetaModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(ThetaModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Only stores the AppComponent; the wiring happens later, when build() constructs the
         * component.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so with neither input set the message names ThetaModule.
         * For example, builder().module(m).build() fails naming AppComponent. Each successful call
         * returns a new component with its own memoized instances.
         */
        public IdCardPhotoInjector build() {
            if (module == null) {
                throw new IllegalStateException(ThetaModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new IdCardPhotoComponent(this);
        }
    }
}
