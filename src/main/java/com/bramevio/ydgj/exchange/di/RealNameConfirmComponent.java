/*
 * Builds the object graph that fills a RealNameConfirmActivity. AppComponent services are
 * assembled into a BeanModel, and the IotaModule turns it into the RealNameContract model and
 * view. With the error handler, image loader and app manager these feed one RealNamePresenter. The
 * Builder needs a non-null IotaModule and AppComponent before build(), which calls the private
 * constructor to run initialize once. The BeanModel, contract parts and presenter are memoized per
 * component, whereas each AppComponent-backed provider asks the AppComponent again on every get().
 * inject delegates to a members injector built on the presenter provider.
 */
package com.bramevio.ydgj.exchange.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.model2.IotaModule;
import com.bramevio.ydgj.di.model2.IotaModule_ComponentFactory;
import com.bramevio.ydgj.di.model2.IotaModule_ProvideModelFactory;
import com.bramevio.ydgj.mvp.exchange.RealNameContract;
import com.bramevio.ydgj.mvp.exchange2.RealNamePresenter;
import com.bramevio.ydgj.mvp.exchange2.RealNamePresenterFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.remote.BeanModel;
import com.bramevio.ydgj.mvp.model.remote.BeanModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.exchange.RealNameConfirmActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.RealNameConfirmActivityMembersInjector;

import framework.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealNameConfirmComponent implements RealNameConfirmInjector {
    /**
     * Each provider field is set once in initialize and then left unchanged.
     */
    private Provider<Application> applicationProvider;

    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Memoized BeanModel, built from the service, cache, Gson and application providers.
     */
    private Provider<BeanModel> beanModelProvider;

    /**
     * Contract model, produced through the IotaModule from the BeanModel provider.
     */
    private Provider<RealNameContract.Model> realNameContractModelProvider;

    /**
     * Contract view, produced by the IotaModule from the module alone.
     */
    private Provider<RealNameContract.View2> realNameContractViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Holds this component's single RealNamePresenter, delivered to the activity by
     * membersInjector.
     */
    private Provider<RealNamePresenter> realNamePresenterProvider;

    /**
     * Puts the presenter into an activity; it depends on the presenter provider, so it is built
     * last.
     */
    private MembersInjector<RealNameConfirmActivity> membersInjector;

    /**
     * Only Builder.build calls this, once both inputs are known to be set; the assert only runs
     * with JVM assertions enabled.
     */
    private RealNameConfirmComponent(Builder builder) {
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
     * Each factory takes a field's value at call time, so every provider must be assigned before
     * the ones that use it, or a null would be passed. Order: AppComponent-backed providers,
     * BeanModel, contract model and view, presenter, members injector.
     */
    private void initialize(final Builder builder) {
        // Unscoped: each get() re-queries the AppComponent and throws NullPointerException with
        // the given message on a null result.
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

        // DoubleCheck creates the BeanModel on the first get() and returns that same instance on
        // every later call, thread-safely.
        this.beanModelProvider =
                dagger.internal.DoubleCheck.provider(
                        BeanModel_Factory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider,
                                apiCacheProvider,
                                gsonProvider,
                                applicationProvider));

        // builder.module is guaranteed non-null, since build() refuses to construct without an
        // IotaModule.
        this.realNameContractModelProvider =
                dagger.internal.DoubleCheck.provider(IotaModule_ProvideModelFactory.create(builder.module, beanModelProvider));

        this.realNameContractViewProvider =
                dagger.internal.DoubleCheck.provider(IotaModule_ComponentFactory.create(builder.module));

        // These AppComponent lookups are uncached like the ones above and are used only by the
        // presenter.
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

        // The presenter takes the contract model and view plus four AppComponent services; because
        // of DoubleCheck, every get() on this component returns one shared presenter.
        this.realNamePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RealNamePresenterFactory.create(
                                MembersInjectors.noOp(),
                                realNameContractModelProvider,
                                realNameContractViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // This must follow the presenter provider's assignment, since create receives its current
        // value.
        this.membersInjector = RealNameConfirmActivityMembersInjector.create(realNamePresenterProvider);
    }

    @Override
    public void inject(RealNameConfirmActivity activity) {
        membersInjector.injectMembers(activity);
    }


    /**
     * Holds the IotaModule and AppComponent. Each setter throws NullPointerException on null, and
     * calling it again overwrites the earlier value.
     */
    public static final class Builder {
        private IotaModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(IotaModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Only records the AppComponent; the wiring runs when build() constructs the component.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The IotaModule is checked first, so builder().build() with nothing set fails naming
         * IotaModule. builder().module(m).build() fails naming AppComponent. Every success creates
         * a separate component.
         */
        public RealNameConfirmInjector build() {
            if (module == null) {
                throw new IllegalStateException(IotaModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new RealNameConfirmComponent(this);
        }
    }
}
