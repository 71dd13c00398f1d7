/*
 * Creates the providers that give a HomeFragment its PrizeActivePresenter. The Builder must
 * receive a ContractModule and an AppComponent, and build() refuses to continue without either.
 * Inside initialize, application-level objects are read through the AppComponent on each request,
 * while the PrizeActiveModel, the contract Model and View2 from the module, and the presenter are
 * cached per component instance. The presenter provider is handed to
 * CommonListFragment_MembersInjector, and inject() runs that injector on the fragment it is given.
 */
package com.bramevio.ydgj.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp2.ContractModelFactory;
import com.bramevio.ydgj.di.mvp2.ContractModule;
import com.bramevio.ydgj.di.mvp2.ContractViewFactory;
import com.bramevio.ydgj.mvp.contract2.PrizeActiveContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.data.PrizeActiveModel;
import com.bramevio.ydgj.mvp.model.data.PrizeActiveModelFactory;
import com.bramevio.ydgj.mvp.presenter3.PrizeActivePresenter;
import com.bramevio.ydgj.mvp.presenter3.PrizeActivePresenterFactory;
import com.bramevio.ydgj.mvp.view.fragment.HomeFragment;
import com.bramevio.ydgj.mvp.view.fragment.CommonListFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {

    /**
     * These bridge providers hold no instance; every get() goes back to the AppComponent.
     */
    private Provider<ServiceModel> apiServiceProvider;
    private Provider<CacheModel> apiCacheProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;

    /**
     * Cached; feeds the module's contract Model binding below.
     */
    private Provider<PrizeActiveModel> homeModelProvider;
    private Provider<PrizeActiveContract.Model> contractModelProvider;
    private Provider<PrizeActiveContract.View2> contractViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * DoubleCheck-wrapped, so at most one PrizeActivePresenter exists per component instance.
     */
    private Provider<PrizeActivePresenter> presenterProvider;

    private MembersInjector<HomeFragment> homeFragmentInjector;

    private DaggerHomeFragmentComponent(Builder builder) {
        // Checked only when assertions are on; otherwise a null builder fails with
        // NullPointerException as soon as initialize dereferences it.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments follows the dependency chain, since each create call keeps the
     * provider references it receives; an input assigned later would be seen as null.
     */
    private void initialize(final Builder builder) {

        this.apiServiceProvider = new Factory<ServiceModel>() {
            // Captured when the factory object is created, which happens during this initialize
            // call.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceModel get() {
                // Throws NullPointerException if the AppComponent hands back null, deferring the
                // failure to the first get().
                return Preconditions.checkNotNull(appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.apiCacheProvider = new Factory<CacheModel>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public CacheModel get() {
                return Preconditions.checkNotNull(appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.gsonProvider = new Factory<Gson>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Gson get() {
                return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };


        // Builds the PrizeActiveModel once from the service, cache, Gson and application bridges;
        // the no-op injector performs no member injection on it.
        this.homeModelProvider = dagger.internal.DoubleCheck.provider(PrizeActiveModelFactory.create(MembersInjectors.noOp(), apiServiceProvider, apiCacheProvider, gsonProvider, applicationProvider));
        // The ContractModule turns the cached model into PrizeActiveContract.Model; the View2
        // binding on the next line comes from the module alone.
        this.contractModelProvider = dagger.internal.DoubleCheck.provider(ContractModelFactory.create(builder.fragmentModule, homeModelProvider));
        this.contractViewProvider = dagger.internal.DoubleCheck.provider(ContractViewFactory.create(builder.fragmentModule));

        this.errorHandlerProvider = new Factory<RxErrorHandler>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.imageLoaderProvider = new Factory<ImageLoader>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.appManagerProvider = new Factory<AppManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AppManager get() {
                return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The argument order matches PrizeActivePresenterFactory.create: contract Model, View2,
        // error handler, application, image loader, app manager.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PrizeActivePresenterFactory
                .create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider,
                        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

        // Must follow presenterProvider, which it captures.
        this.homeFragmentInjector = CommonListFragment_MembersInjector.create(presenterProvider);

    }

    @Override
    public void inject(HomeFragment fragment) {
        // Delegates entirely to the injector prepared in initialize.
        this.homeFragmentInjector.injectMembers(fragment);
    }

    /**
     * Holds the module and AppComponent until build(); the setters can be called in either order.
     */
    public static final class Builder {
        private ContractModule fragmentModule;
        //这个Component是Dependencies的类
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The else-if chain checks the module first, so with both inputs missing the message names
         * ContractModule.
         */
        public HomeFragmentComponent build() {
            //必须要传递两个参数
            if (this.fragmentModule == null) {
                throw new IllegalStateException(ContractModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerHomeFragmentComponent(this);
            }
        }

        public Builder contractModule(ContractModule contractModule) {
            // A null module fails here with NullPointerException, not later in build().
            this.fragmentModule = Preconditions.checkNotNull(contractModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Repeated calls replace the earlier AppComponent; only the value present at build()
            // is used.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
