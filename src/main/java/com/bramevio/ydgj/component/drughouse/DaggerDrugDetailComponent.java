/*
 * Wires the drug detail screen: from a DrugDetailModule and the shared AppComponent it builds a
 * chain of providers that ends in a DrugDetailPresenter, and injects that presenter into a
 * DrugDetailActivity. Service, cache, Gson, Application, error handler, image loader and app
 * manager are borrowed from AppComponent through small adapters. The model, its contract form, the
 * view and the presenter are each wrapped in DoubleCheck, so one instance of each exists per
 * component. Callers go through Builder, set both inputs, call build, then call inject.
 */
package com.bramevio.ydgj.component.drughouse;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugDetailModule;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugDetailModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.activity.drughouse.DrugDetailModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.contract.drughouse.DrugDetailContract;
import com.bramevio.ydgj.mvp.model.drughouse.DrugDetailModel;
import com.bramevio.ydgj.mvp.model.drughouse.DrugDetailModelFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.drughouse.presenter.DrugDetailPresenter;
import com.bramevio.ydgj.mvp.drughouse.presenter.DrugDetailPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.drughouse.DrugDetailActivityInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;

public final class DaggerDrugDetailComponent implements DrugDetailInjector {
    private Provider<ServiceModel> apiService;

    private Provider<CacheModel> apiCache;

    private Provider<Gson> gson;

    private Provider<Application> application;

    private Provider<DrugDetailModel> drugDetailModelProvider;

    private Provider<DrugDetailContract.DrugDetailModel> drugDetailContractModelProvider;

    private Provider<DrugDetailContract.DrugDetailView> drugDetailViewProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandler;

    private Provider<ImageLoader> imageLoader;

    private Provider<com.jess.arms.base.AppManager> appManager;

    private Provider<DrugDetailPresenter> drugDetailPresenterProvider;

    private MembersInjector<DrugDetailActivity> drugDetailActivityInjector;

    /**
     * The assert only runs when assertions are enabled; the real guard against missing inputs is
     * Builder.build, the only caller of this private constructor.
     */
    private DaggerDrugDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call receives the current value of the fields passed to it,
     * so a provider must be assigned before any line that hands it on, or null would be passed in
     * its place.
     */
    private void initialize(final Builder builder) {
        // Each adapter copies the AppComponent reference when it is created and asks it again on
        // every get call; nothing in this class caches the result, so any reuse depends on
        // AppComponent itself.
        this.apiService = new Factory<ServiceModel>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceModel get() {
                // A null from AppComponent becomes a NullPointerException carrying this message
                // instead of reaching the model or presenter.
                return Preconditions.checkNotNull(appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.apiCache = new Factory<CacheModel>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public CacheModel get() {
                return Preconditions.checkNotNull(appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.gson = new Factory<Gson>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Gson get() {
                return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.application = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck builds the model on the first get and returns that same object afterwards,
        // so two get calls give one instance; the noOp injector means no fields are injected into
        // it after construction.
        this.drugDetailModelProvider = DoubleCheck.provider(
                DrugDetailModelFactory.create(MembersInjectors.<DrugDetailModel>noOp(), apiService, apiCache, gson, application));
        this.drugDetailContractModelProvider =
                DoubleCheck.provider(DrugDetailModule_ProvideModelFactory.create(builder.appModule, drugDetailModelProvider));
        // The view depends on the module alone, and because it is double-checked, the module's
        // provider method runs at most once per component.
        this.drugDetailViewProvider =
                DoubleCheck.provider(DrugDetailModule_ProvideViewFactory.create(builder.appModule));
        this.errorHandler = new Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
                return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.imageLoader = new Factory<ImageLoader>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.appManager = new Factory<com.jess.arms.base.AppManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public com.jess.arms.base.AppManager get() {
                return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter combines the contract model and view with four app-wide objects; it is
        // cached too, so every presenter this component hands out is the same object.
        this.drugDetailPresenterProvider = DoubleCheck.provider(
                DrugDetailPresenter_Factory.create(
                        MembersInjectors.<DrugDetailPresenter>noOp(),
                        drugDetailContractModelProvider,
                        drugDetailViewProvider,
                        errorHandler,
                        application,
                        imageLoader,
                        appManager));
        this.drugDetailActivityInjector = DrugDetailActivityInjector.create(drugDetailPresenterProvider);
    }

    @Override
    public void inject(DrugDetailActivity activity) {
        // Providers are lazy, so the model, view and presenter are first created when the injector
        // asks for the presenter, not when build runs.
        drugDetailActivityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private DrugDetailModule appModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppModule(DrugDetailModule appModule) {
            // Passing null fails here at once with a NullPointerException rather than later inside
            // a provider.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so with neither set the message names the
         * module; calling build again makes a fresh component with its own cached instances.
         */
        public DrugDetailInjector build() {
            if (appModule == null) {
                throw new IllegalStateException(DrugDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDrugDetailComponent(this);
        }
    }
}
