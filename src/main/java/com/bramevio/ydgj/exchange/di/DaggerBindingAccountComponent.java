/*
 * Builds the object graph that BindingAccountActivity receives. Providers backed by the parent
 * AppComponent feed PasswordModel_Factory to make a PasswordModel. BindingAccountModule exposes
 * that model as ExchangeHistoryContract.Model and supplies the matching View2, and both go with
 * four more AppComponent values into an ExchangeRecordPresenter used to build the activity
 * injector. The Builder requires the module and an AppComponent, the latter set through the
 * Builder's initialize method, before build(). The model, view and presenter each exist once per
 * component instance.
 */
package com.bramevio.ydgj.exchange.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.exchange.BindingAccountModule;
import com.bramevio.ydgj.di.module.exchange.BindingAccountModule_ProvideModelFactory;
import com.bramevio.ydgj.di.module.exchange.BindingAccountModule_ProvideViewFactory;
import com.bramevio.ydgj.mvp.exchange.ExchangeHistoryContract;
import com.bramevio.ydgj.mvp.exchange2.ExchangeRecordPresenter;
import com.bramevio.ydgj.mvp.exchange2.ExchangeRecordPresenter_Factory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.remote.PasswordModel;
import com.bramevio.ydgj.mvp.model.remote.PasswordModel_Factory;
import com.bramevio.ydgj.mvp.view.activity.exchange.BindingAccountActivity;
import com.bramevio.ydgj.mvp.view.activity.exchange.BindingAccountActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * build() is the sole way to obtain an instance, since the constructor is private.
 */
public final class DaggerBindingAccountComponent implements BindingAccountComponent {
    /**
     * AppComponent-backed providers do not memoize, so each get() calls through to AppComponent
     * again.
     */
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    /**
     * Memoized through DoubleCheck: created on the first get() and returned unchanged afterwards
     * within this component.
     */
    private Provider<PasswordModel> bindingAccountModel;
    private Provider<ExchangeHistoryContract.Model> bindingAccountModelProvider;
    private Provider<ExchangeHistoryContract.View2> bindingAccountViewProvider;
    /**
     * Shared by every injection made through this component instance.
     */
    private Provider<ExchangeRecordPresenter> bindingAccountPresenter;
    private MembersInjector<BindingAccountActivity> bindingAccountActivityInjector;
    private Provider<ServiceModel> apiService;
    private Provider<CacheModel> cacheService;
    private Provider<Gson> gson;
    private Provider<Application> application;

    /**
     * Both Builder inputs are already known to be non-null here; the assert has effect only when
     * VM assertions are on.
     */
    private DaggerBindingAccountComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Not the Builder's initialize(AppComponent): this one assigns providers in dependency order,
     * because each create() call receives the fields' present values, so an unassigned field would
     * pass null.
     */
    private void initialize(final Builder builder) {

        this.apiService = new Factory<ServiceModel>() {
            // Takes the AppComponent from the Builder once, when the factory is constructed, so
            // later Builder changes do not reach it.
            private final framework.AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceModel get() {
                // Throws if AppComponent returns null, so PasswordModel never gets a null
                // ServiceModel.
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

        // The no-op members injector means PasswordModel receives only its constructor inputs;
        // DoubleCheck creates it on first use and keeps it.
        this.bindingAccountModel =
                dagger.internal.DoubleCheck.provider(
                        PasswordModel_Factory.create(
                                MembersInjectors.noOp(), apiService, cacheService, gson, application));
        // Passes the shared PasswordModel through the module's model method and memoizes that
        // contract Model.
        this.bindingAccountModelProvider =
                dagger.internal.DoubleCheck.provider(
                        BindingAccountModule_ProvideModelFactory.create(builder.bindingAccountModule, bindingAccountModel));
        // The view depends on the module alone and is memoized in the same way.
        this.bindingAccountViewProvider =
                dagger.internal.DoubleCheck.provider(BindingAccountModule_ProvideViewFactory.create(builder.bindingAccountModule));
        // These three are set just before the presenter, their only consumer.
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
        // The argument order follows ExchangeRecordPresenter_Factory.create: module model and view
        // first, then four providers backed by AppComponent.
        this.bindingAccountPresenter =
                dagger.internal.DoubleCheck.provider(
                        ExchangeRecordPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                bindingAccountModelProvider,
                                bindingAccountViewProvider,
                                rxErrorHandler,
                                application,
                                imageLoader,
                                appManager));
        // The injector is built from the presenter provider alone; inject() forwards to it.
        this.bindingAccountActivityInjector =
                BindingAccountActivityMembersInjector.create(bindingAccountPresenter);
    }

    /**
     * Injecting two activities with one component hands both the same memoized
     * ExchangeRecordPresenter.
     */
    @Override
    public void inject(BindingAccountActivity activity) {
        bindingAccountActivityInjector.injectMembers(activity);
    }

    /**
     * Null is refused at each setter, and build() throws IllegalStateException for an input never
     * set.
     */
    public static final class Builder {
        private BindingAccountModule bindingAccountModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check runs before the AppComponent check, so with neither set the error names
         * BindingAccountModule.
         */
        public BindingAccountComponent build() {
            if (bindingAccountModule == null) {
                throw new IllegalStateException(BindingAccountModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindingAccountComponent(this);
        }

        public Builder bindingAccountModule(BindingAccountModule bindingAccountModule) {
            this.bindingAccountModule = Preconditions.checkNotNull(bindingAccountModule);
            return this;
        }

        /**
         * Only stores the AppComponent despite the name; it must be called before build(), which
         * otherwise throws IllegalStateException.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
