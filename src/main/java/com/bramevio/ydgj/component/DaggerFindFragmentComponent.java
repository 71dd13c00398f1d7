/*
 * Builds the dependencies for a FindFragment, ending in a single FindPresenter for each component
 * instance. The Builder requires a ListModule and an AppComponent before build() will construct
 * the component. initialize adapts the AppComponent's service, cache, Gson, application, error
 * handler, image loader and app manager into providers. It feeds them into a cached FindModel,
 * routes that model through the ListModule to get the FindContract Model and View2 bindings, and
 * combines everything into a cached FindPresenter. inject() applies the resulting members injector
 * to a fragment.
 */
package com.bramevio.ydgj.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp2.ListModelFactory;
import com.bramevio.ydgj.di.mvp2.ListModule;
import com.bramevio.ydgj.di.mvp2.ListViewFactory;
import com.bramevio.ydgj.mvp.contract.find.FindContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.data.FindModel;
import com.bramevio.ydgj.mvp.model.data.FindModelFactory;
import com.bramevio.ydgj.mvp.presenter3.FindPresenter;
import com.bramevio.ydgj.mvp.presenter3.FindPresenterFactory;
import com.bramevio.ydgj.mvp.view.fragment.FindFragment;
import com.bramevio.ydgj.mvp.view.fragment.FindFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFindFragmentComponent implements FindFragmentComponent {
    /**
     * Each of these asks the AppComponent on every get(); only the model, contract and presenter
     * providers below are cached.
     */
    private Provider<ServiceModel> apiServiceProvider;
    private Provider<CacheModel> apiCacheProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;

    private Provider<FindModel> modelProvider;
    private Provider<FindContract.Model> contractModelProvider;      //Module 中提供
    private Provider<FindContract.View2> contractViewProvider;       //Module 中提供

    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * Cached by DoubleCheck, so later get() calls on this component return the FindPresenter built
     * first.
     */
    private Provider<FindPresenter> presenterProvider;

    private MembersInjector<FindFragment> findFragmentInjector;

    private DaggerFindFragmentComponent(Builder builder) {
        // Effective only with assertions enabled; without them, a null builder fails with
        // NullPointerException inside initialize.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Suppresses unchecked-conversion warnings raised by the generic factory calls in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new Factory<ServiceModel>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceModel get() {
                // checkNotNull throws NullPointerException when the AppComponent returns null, so
                // a missing application-level object fails on first use.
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


        // The first get() builds the FindModel from the four bridges above and caches it; noOp()
        // skips member injection on the new model.
        this.modelProvider = dagger.internal.DoubleCheck.provider(FindModelFactory.create(MembersInjectors.noOp(),apiServiceProvider,apiCacheProvider,gsonProvider,applicationProvider));
        // The ListModule maps the cached FindModel onto FindContract.Model; both bindings are
        // cached, so they keep the same instances for this component's lifetime.
        this.contractModelProvider = dagger.internal.DoubleCheck.provider(ListModelFactory.create(builder.fragmentModule,modelProvider));
        this.contractViewProvider = dagger.internal.DoubleCheck.provider(ListViewFactory.create(builder.fragmentModule));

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

        // Combines the two contract bindings with four application-level providers; the argument
        // order must match FindPresenterFactory.create.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(FindPresenterFactory
                .create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider,
                        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

        // Assigned last because it depends on presenterProvider being set.
        this.findFragmentInjector = FindFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(FindFragment fragment) {
        this.findFragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private ListModule fragmentModule;
        //这个Component是一个Dependencies的关系!!!
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        public Builder listModule(ListModule fragmentModule) {
            // A null module throws NullPointerException here rather than at build().
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        //必须要传递两个参数
        public FindFragmentComponent build() {
            // The module is validated first, so if neither input was set the error names
            // ListModule.
            if (this.fragmentModule == null) {
                throw new IllegalStateException(ListModule.class.getCanonicalName() + " must be set");
            }

            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            // A new component, with fresh cached providers, is made on each build() call.
            return new DaggerFindFragmentComponent(this);
        }
    }
}
