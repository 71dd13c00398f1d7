/*
 * Builds the objects behind MainDrugDetailActivity. Builder collects a ReportContractModule and an
 * AppComponent, and build() checks that both are set before constructing the component.
 * initialize() then links providers bottom-up: AppComponent-backed leaf providers feed
 * PushDrugModel, the module turns that model and its own view into contract types, and these feed
 * MainPushDetailPresenter. The model, contract model, view and presenter are wrapped in
 * DoubleCheck, so each is made once per component on first request and shared after that; the leaf
 * providers call AppComponent again on every get(). inject() hands the activity to a
 * MembersInjector built from the presenter provider.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.ReportContractModule;
import com.bramevio.ydgj.di.factory.ReportContractModelFactory;
import com.bramevio.ydgj.di.factory.ReportContractViewFactory;
import com.bramevio.ydgj.mvp.contract.PushDrugContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.impl.PushDrugModel;
import com.bramevio.ydgj.mvp.model.impl.PushDrugModel_Factory;
import com.bramevio.ydgj.mvp.presenter.MainPushDetailPresenter;
import com.bramevio.ydgj.mvp.presenter.MainPushDetailPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.MainDrugDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.MainDrugDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import framework.AppComponent;

// Builder 模式
public final class MainDrugDetailComponentImpl implements MainDrugDetailInjector {
    /**
     * Together with the next three fields, these are the constructor inputs of PushDrugModel; none
     * of them caches its result.
     */
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Holds one PushDrugModel per component instance once it has been asked for, because
     * initialize wraps it in DoubleCheck.
     */
    private Provider<PushDrugModel> modelProvider;

    /**
     * Yields the same scoped model, obtained through the ReportContractModule factory and typed as
     * the contract's model interface that the presenter expects.
     */
    private Provider<PushDrugContract.PushDrugModel> presenterModelProvider;

    private Provider<PushDrugContract.PushDrugView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.base.AppManager> appManagerProvider;

    /**
     * The top of the chain: calling inject() twice on one component gives both activities the same
     * MainPushDetailPresenter.
     */
    private Provider<MainPushDetailPresenter> presenterProvider;

    /**
     * Assigned last in initialize, because it is created from presenterProvider; inject()
     * delegates to it.
     */
    private MembersInjector<MainDrugDetailActivity> injectorProvider;

    /**
     * Only Builder.build() calls this, passing itself after both null checks, so the assert cannot
     * fail here; Java also skips asserts unless they are enabled with -ea.
     */
    private MainDrugDetailComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns an empty Builder; setModule and setAppComponent must both be called before build()
     * succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the field's value at that moment, so every provider
     * must be assigned before a factory that takes it. For example, modelProvider needs the four
     * leaf providers, and presenterProvider needs all the others; moving it up would pass null.
     */
    private void initialize(final Builder builder) {

        this.apiServiceProvider =
                new Factory<ServiceModel>() {
                    // Copies the AppComponent reference when this factory is created, so a later
                    // setAppComponent on the same Builder does not affect this component.
                    private final AppComponent appComponent = builder.appComponentField;

                    @Override
                    public ServiceModel get() {
                        // Asks AppComponent on each get(); if it returns null, this throws
                        // NullPointerException with the message below rather than letting null
                        // reach the model.
                        return Preconditions.checkNotNull(
                                appComponent.serviceModel(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.apiProvider =
                new Factory<CacheModel>() {
                    private final AppComponent appComponent = builder.appComponentField;

                    @Override
                    public CacheModel get() {
                        return Preconditions.checkNotNull(
                                appComponent.cacheModel(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.gsonProvider =
                new Factory<Gson>() {
                    private final AppComponent appComponent = builder.appComponentField;

                    @Override
                    public Gson get() {
                        return Preconditions.checkNotNull(
                                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.applicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponentField;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // noOp() leaves the model without field injection, so only the four constructor providers
        // reach it; DoubleCheck creates it on the first get().
        this.modelProvider =
                DoubleCheck.provider(
                        PushDrugModel_Factory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider, apiProvider, gsonProvider, applicationProvider));

        // Passes the scoped model through the module; the raw Provider cast drops the generic type
        // for this call.
        this.presenterModelProvider =
                DoubleCheck.provider(
                        ReportContractModelFactory.create(builder.moduleField, (Provider) modelProvider));

        // The view depends only on the module; DoubleCheck keeps the first value returned and
        // reuses it.
        this.viewProvider =
                DoubleCheck.provider(ReportContractViewFactory.create(builder.moduleField));

        // Like the other AppComponent-backed providers, this one is unscoped: each get() calls
        // rxErrorHandler() again.
        this.errorHandlerProvider =
                new Factory<me.jessyan.rxerrorhandler.core.RxErrorHandler>() {
                    private final AppComponent appComponent = builder.appComponentField;

                    @Override
                    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
                        return Preconditions.checkNotNull(
                                appComponent.rxErrorHandler(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.imageLoaderProvider =
                new Factory<ImageLoader>() {
                    private final AppComponent appComponent = builder.appComponentField;

                    @Override
                    public ImageLoader get() {
                        return Preconditions.checkNotNull(
                                appComponent.imageLoader(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.appManagerProvider =
                new Factory<com.jess.arms.base.AppManager>() {
                    private final AppComponent appComponent = builder.appComponentField;

                    @Override
                    public com.jess.arms.base.AppManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.appManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Arguments follow the presenter factory's parameter order: model, view, error handler,
        // application, image loader, app manager. Swapping two that share a type would compile but
        // inject the wrong object.
        this.presenterProvider =
                DoubleCheck.provider(MainPushDetailPresenterFactory.create(
                        MembersInjectors.noOp(),
                        (Provider) presenterModelProvider,
                        (Provider) viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));

        this.injectorProvider = MainDrugDetailActivityMembersInjector.create((Provider)presenterProvider);
    }

    /**
     * Nothing in the chain is built when the component is; the DoubleCheck wrappers create the
     * presenter, model and view only once presenterProvider is first read.
     */
    @Override
    public void inject(MainDrugDetailActivity mainDrugDetailActivity) {
        injectorProvider.injectMembers(mainDrugDetailActivity);
    }

    /**
     * Builder for this component.
     */
    public static final class Builder {
        /**
         * Required; build() throws IllegalStateException while it is null.
         */
        private ReportContractModule moduleField;

        private AppComponent appComponentField;

        private Builder() {
        }

        /**
         * The module is checked first, so if neither setter was called the error names
         * ReportContractModule. Each successful call makes a separate component with its own
         * scoped instances.
         */
        public MainDrugDetailInjector build() {
            if (moduleField == null) {
                throw new IllegalStateException(

                        ReportContractModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponentField == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MainDrugDetailComponentImpl(this);
        }

        /**
         * A null argument fails here at once with NullPointerException instead of later in
         * build(); returns this for chaining.
         */
        public Builder setModule(ReportContractModule preferenceModule) {
            this.moduleField = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponentField = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
