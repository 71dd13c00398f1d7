/*
 * Builds the object graph that AccountRealNameActivity receives. Providers backed by the parent
 * AppComponent feed SettingsModel_Factory to make a SettingsModel. AccountRealNameModule exposes
 * that model as CoinContract.Model and supplies CoinContract.View2, and both go with four more
 * AppComponent values into a WithdrawPresenter. Only that presenter provider is passed to the
 * activity injector. The Builder needs the module and the AppComponent before build(); in the
 * Builder, the AppComponent is set through its method named initialize. The model, view and
 * presenter are memoized per component instance.
 */
package com.bramevio.ydgj.exchange.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.exchange.AccountRealNameModule;
import com.bramevio.ydgj.di.module.exchange.AccountRealNameModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.exchange.AccountRealNameModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.exchange.CoinContract;
import com.bramevio.ydgj.mvp.exchange2.WithdrawPresenter;
import com.bramevio.ydgj.mvp.exchange2.WithdrawPresenter_Factory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.remote.SettingsModel;
import com.bramevio.ydgj.mvp.model.remote.SettingsModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.exchange.AccountRealNameActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.AccountRealNameActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so the only way to obtain an instance is Builder.build().
 */
public final class DaggerAccountRealNameComponent implements AccountRealNameComponent {
    /**
     * AppComponent-backed providers are plain factories, so each get() calls AppComponent again
     * rather than caching.
     */
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    /**
     * DoubleCheck makes this lazy and single per component: the first get() builds the
     * SettingsModel, and later calls return it.
     */
    private Provider<SettingsModel> accountRealNameModel;
    private Provider<CoinContract.Model> accountRealNameModelProvider;
    private Provider<CoinContract.View2> accountRealNameViewProvider;
    /**
     * All injections through one component instance share this memoized presenter.
     */
    private Provider<WithdrawPresenter> accountRealNamePresenter;
    private MembersInjector<AccountRealNameActivity> accountRealNameActivityInjector;
    private Provider<ServiceModel> apiService;
    private Provider<CacheModel> cacheService;
    private Provider<Gson> gson;
    private Provider<Application> application;

    /**
     * build() has already thrown for a missing module or AppComponent before reaching here; the
     * assert runs only with VM assertions enabled.
     */
    private DaggerAccountRealNameComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The component's own initialize differs from the Builder's initialize(AppComponent); this one
     * wires providers in dependency order, because each create() call takes the fields' current
     * values, so a provider must be set before it is passed.
     */
    private void initialize(final Builder builder) {

        this.apiService = new Factory<ServiceModel>() {
            // Copies the AppComponent from the Builder when the factory is made, so this factory
            // keeps it even if the Builder is later changed.
            private final framework.AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceModel get() {
                // A null ServiceModel from AppComponent throws here rather than reaching
                // SettingsModel.
                return Preconditions.checkNotNull(appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.cacheService = new Factory<CacheModel>() {
            private final framework.AppComponent appComponent = builder.appComponent;

            @Override
            public CacheModel get() {
                return Preconditions.checkNotNull(appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.gson = new Factory<Gson>() {
            private final framework.AppComponent appComponent = builder.appComponent;

            @Override
            public Gson get() {
                return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.application = new Factory<Application>() {
            private final framework.AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // A no-op members injector means SettingsModel gets only constructor inputs; DoubleCheck
        // delays creation until first use and then keeps the one instance.
        this.accountRealNameModel =
                dagger.internal.DoubleCheck.provider(
                        SettingsModel_Factory.create(
                                MembersInjectors.noOp(), apiService, cacheService, gson, application));
        // Feeds the shared SettingsModel through the module's model method and memoizes the
        // contract Model it returns.
        this.accountRealNameModelProvider =
                dagger.internal.DoubleCheck.provider(
                        AccountRealNameModule_ProvideModelFactory.create(
                                builder.accountRealNameModule, accountRealNameModel));
        // Only the module is needed for the view, which is memoized like the model.
        this.accountRealNameViewProvider =
                dagger.internal.DoubleCheck.provider(AccountRealNameModule_ProvideViewFactory.create(builder.accountRealNameModule));
        // Set after the model and view because only the presenter below consumes these three.
        this.rxErrorHandler =
                new Factory<RxErrorHandler>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public RxErrorHandler get() {
                        return Preconditions.checkNotNull(
                                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.imageLoader =
                new Factory<ImageLoader>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ImageLoader get() {
                        return Preconditions.checkNotNull(
                                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.appManager =
                new Factory<AppManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public AppManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The arguments match WithdrawPresenter_Factory.create's order: module model and view,
        // then error handler, application, image loader and app manager.
        this.accountRealNamePresenter =
                dagger.internal.DoubleCheck.provider(
                        WithdrawPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                accountRealNameModelProvider,
                                accountRealNameViewProvider,
                                rxErrorHandler,
                                application,
                                imageLoader,
                                appManager));
        // Built from the presenter provider alone, and inject() just delegates to it.
        this.accountRealNameActivityInjector =
                AccountRealNameActivityMembersInjector.create(accountRealNamePresenter);
    }

    /**
     * Two activities injected by the same component get the same WithdrawPresenter instance,
     * because the presenter provider is memoized.
     */
    @Override
    public void inject(AccountRealNameActivity activity) {
        accountRealNameActivityInjector.injectMembers(activity);
    }

    /**
     * Setters reject null immediately and return the Builder for chaining; build() enforces that
     * both were called.
     */
    public static final class Builder {
        private AccountRealNameModule accountRealNameModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * With neither input set, the module check runs first, so the exception names
         * AccountRealNameModule.
         */
        public AccountRealNameComponent build() {
            if (accountRealNameModule == null) {
                throw new IllegalStateException(AccountRealNameModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountRealNameComponent(this);
        }

        public Builder accountRealNameModule(AccountRealNameModule accountRealNameModule) {
            this.accountRealNameModule = Preconditions.checkNotNull(accountRealNameModule);
            return this;
        }

        /**
         * Despite its name, this only stores the AppComponent; callers must invoke it before
         * build(), or build() throws IllegalStateException.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
