/*
 * Builds the object graph that gives a MainDrugActivity its presenter. The Builder collects a
 * SettingsContractModule and an AppComponent, and build() checks both before the private
 * constructor runs initialize. initialize wraps AppComponent's shared services in providers and
 * combines four of them into a PushDrugPageModel. It passes that model through the module to get
 * the contract model, takes the view from the same module and hands everything to
 * MainPushListPresenterFactory. inject then gives the activity to a members injector built around
 * that presenter provider. The DoubleCheck wrappers create their values lazily, on the first
 * get().
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.SettingsContractModelFactory;
import com.bramevio.ydgj.di.factory.SettingsContractModule;
import com.bramevio.ydgj.di.factory.SettingsContractViewFactory;
import com.bramevio.ydgj.mvp.contract.MainPushDrugContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.impl.PushDrugPageModel;
import com.bramevio.ydgj.mvp.model.impl.PushDrugPageModel_Factory;
import com.bramevio.ydgj.mvp.presenter.MainPushListPresenter;
import com.bramevio.ydgj.mvp.presenter.MainPushListPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.MainDrugActivity;
import com.bramevio.ydgj.mvp.view.activity.MainDrugActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import framework.AppComponent;

/**
 * Component for MainDrugActivity: the main-push drug list. The model, the contract model, the
 * view and the presenter are each cached once per component.
 */
public final class DaggerMainDrugComponent implements MainDrugInjector {
    /**
     * This and the next three providers are never cached here. Each get() calls AppComponent
     * again, so any sharing of these services is AppComponent's own.
     */
    private Provider<ServiceModel> serviceModelProvider;

    private Provider<CacheModel> cacheModelProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Built at most once per component from the four AppComponent providers above. Every model,
     * and so every presenter, of this component shares it.
     */
    private Provider<PushDrugPageModel> pushDrugPageModelProvider;

    private Provider<MainPushDrugContract.Model> modelProvider;

    private Provider<MainPushDrugContract.View2> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.base.AppManager> appManagerProvider;

    private Provider<MainPushListPresenter> mainPushListPresenterProvider;

    /**
     * Built last in initialize because it needs the presenter provider. inject is its only user.
     */
    private MembersInjector<MainDrugActivity> mainDrugActivityMembersInjector;

    private DaggerMainDrugComponent(Builder builder) {
        // The assert runs only when assertions are enabled. build() is the only caller and always
        // passes its own Builder, so it cannot fire.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the first create() call that takes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each anonymous factory copies builder.appComponent into its own field when it is
        // created, so the Builder is not read again after initialize. get() calls the matching
        // AppComponent method every time and turns a null into a NullPointerException carrying the
        // message below.
        this.serviceModelProvider =
                new Factory<ServiceModel>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceModel get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceModel(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.cacheModelProvider =
                new Factory<CacheModel>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public CacheModel get() {
                        return Preconditions.checkNotNull(
                                appComponent.cacheModel(),
                                "Cannot return null from a non-@Nullable component method");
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
                                appComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // noOp means nothing is field-injected into the PushDrugPageModel after it is constructed.
        // All its inputs arrive through the four providers, which must already be assigned at this
        // point.
        this.pushDrugPageModelProvider =
                DoubleCheck.provider(
                        PushDrugPageModel_Factory.create(
                                MembersInjectors.<PushDrugPageModel>noOp(),
                                serviceModelProvider,
                                cacheModelProvider,
                                gsonProvider,
                                applicationProvider));

        // SettingsContractModelFactory receives the module and the PushDrugPageModel provider and
        // yields MainPushDrugContract.Model. It reads pushDrugPageModelProvider now, so this line
        // has to stay after that assignment.
        this.modelProvider =
                DoubleCheck.provider(
                        SettingsContractModelFactory.create(builder.settingsContractModule, pushDrugPageModelProvider));

        // Depends only on the SettingsContractModule, so its place relative to the model chain
        // does not matter. It is cached, so one view instance serves the component.
        this.viewProvider =
                DoubleCheck.provider(SettingsContractViewFactory.create(builder.settingsContractModule));

        // Like the first four AppComponent factories, this one and the next two are uncached and
        // null-checked on every get().
        this.errorHandlerProvider =
                new Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
                        return Preconditions.checkNotNull(
                                appComponent.rxErrorHandler(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.imageLoaderProvider =
                new Factory<ImageLoader>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ImageLoader get() {
                        return Preconditions.checkNotNull(
                                appComponent.imageLoader(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.appManagerProvider =
                new Factory<com.jess.arms.base.AppManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public com.jess.arms.base.AppManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.appManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Argument order follows MainPushListPresenterFactory.create.
        this.mainPushListPresenterProvider =
                DoubleCheck.provider(
                        MainPushListPresenterFactory.create(
                                MembersInjectors.<MainPushListPresenter>noOp(),
                                modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // The injector is built around the DoubleCheck-wrapped presenter provider alone. Repeated
        // inject calls on one component therefore draw the same presenter.
        this.mainDrugActivityMembersInjector =
                MainDrugActivityMembersInjector.create(mainPushListPresenterProvider);
    }

    @Override
    public void inject(MainDrugActivity activity) {
        // The injector always exists by this point, because the only constructor runs initialize
        // to completion before build() returns the component.
        mainDrugActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Setters reject null at once with a NullPointerException. A setter that is never called is
     * caught only by build().
     */
    public static final class Builder {
        private SettingsContractModule settingsContractModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder settingsContractModule(SettingsContractModule settingsContractModule) {
            this.settingsContractModule = Preconditions.checkNotNull(settingsContractModule);
            return this;
        }

        /**
         * Only stores the AppComponent. No providers exist until build() constructs the component.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both values are required; a missing one throws IllegalStateException with its class
         * name.
         */
        public MainDrugInjector build() {
            // settingsContractModule is checked first, so when both values are missing the message
            // names SettingsContractModule.
            if (settingsContractModule == null) {
                throw new IllegalStateException(
                        SettingsContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The component takes every value it needs from this Builder during construction.
            // Calling a setter again afterwards does not change an already built component.
            return new DaggerMainDrugComponent(this);
        }
    }
}
