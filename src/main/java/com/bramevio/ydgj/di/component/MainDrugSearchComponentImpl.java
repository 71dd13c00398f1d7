/*
 * Assembles the dependencies of MainDrugSearchActivity from a StatisticsContractModule and an
 * AppComponent supplied to Builder. After build() confirms both are present, initialize() connects
 * AppComponent-backed providers to DrugPageModel, routes that model and a module-supplied view
 * through the module's factories, and feeds them, with further AppComponent services, into
 * DrugListPresenter. The model, contract model, view and presenter are DoubleCheck-scoped: one
 * instance per component, made on first request. The AppComponent-backed providers are not scoped
 * and query AppComponent on every get(). inject() delegates to a MembersInjector created from the
 * presenter provider.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.StatisticsContractModelFactory;
import com.bramevio.ydgj.di.factory.StatisticsContractModule;
import com.bramevio.ydgj.di.factory.StatisticsContractViewFactory;
import com.bramevio.ydgj.mvp.contract.PageDrugContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.impl.DrugPageModel;
import com.bramevio.ydgj.mvp.model.impl.DrugPageModel_Factory;
import com.bramevio.ydgj.mvp.presenter.DrugListPresenter;
import com.bramevio.ydgj.mvp.presenter.DrugListPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.MainDrugSearchActivity;
import com.bramevio.ydgj.mvp.view.activity.MainDrugSearchActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import framework.AppComponent;

// Builder 模式
public final class MainDrugSearchComponentImpl implements MainDrugSearchInjector {
    /**
     * The first of four unscoped providers (service, cache, Gson, Application) that together form
     * the constructor input of DrugPageModel.
     */
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Scoped by DoubleCheck in initialize: after its first get(), the same DrugPageModel is
     * returned for the life of the component.
     */
    private Provider<DrugPageModel> modelProvider;

    /**
     * Supplies that model again, obtained through the StatisticsContractModule factory and typed
     * as PageDrugContract.PageDrugModel.
     */
    private Provider<PageDrugContract.PageDrugModel> presenterModelProvider;

    private Provider<PageDrugContract.PageDrugView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.base.AppManager> appManagerProvider;

    /**
     * A single DrugListPresenter per component, so activities injected by the same component share
     * it.
     */
    private Provider<DrugListPresenter> presenterProvider;

    /**
     * Created from presenterProvider at the end of initialize; inject() forwards to it.
     */
    private MembersInjector<MainDrugSearchActivity> injectorProvider;

    /**
     * Reached only from Builder.build(), which passes a checked Builder, so the assert holds; it
     * runs only when the JVM enables assertions.
     */
    private MainDrugSearchComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starts with both fields unset; build() fails until setModule and setAppComponent have each
     * been called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statements must stay in this order, since each factory gets the current field values. For
     * example, presenterProvider reads presenterModelProvider, viewProvider and four leaf
     * providers, so it must be assigned after all of them or it would receive nulls.
     */
    private void initialize(final Builder builder) {

        this.apiServiceProvider =
                new Factory<ServiceModel>() {
                    // Captured once, when the factory object is made, so later changes to the
                    // Builder do not reach this component.
                    private final AppComponent appComponent = builder.appComponentField;

                    @Override
                    public ServiceModel get() {
                        // Queries AppComponent on every call; a null result becomes a
                        // NullPointerException carrying the message below.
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

        // No field injection is done on the model (noOp()); its dependencies come only through
        // these four constructor providers.
        this.modelProvider =
                DoubleCheck.provider(
                        DrugPageModel_Factory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider, apiProvider, gsonProvider, applicationProvider));

        // The raw cast drops the generic type so the concrete model provider can be handed to the
        // module factory; the result is scoped again.
        this.presenterModelProvider =
                DoubleCheck.provider(
                        StatisticsContractModelFactory.create(builder.moduleField, (Provider) modelProvider));
        // The view needs nothing but the module; the first value it returns is the one every later
        // get() sees.
        this.viewProvider =
                DoubleCheck.provider(StatisticsContractViewFactory.create(builder.moduleField));

        // Unscoped, as are the image loader and app manager providers below: each get() goes back
        // to AppComponent.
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

        // The presenter factory takes its providers in this order: model, view, error handler,
        // application, image loader, app manager. DoubleCheck builds the presenter once, on first
        // request.
        this.presenterProvider =
                DoubleCheck.provider(DrugListPresenterFactory.create(
                        MembersInjectors.noOp(),
                        (Provider) presenterModelProvider,
                        (Provider) viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
        this.injectorProvider = MainDrugSearchActivityMembersInjector.create((Provider)presenterProvider);
    }

    /**
     * The first inject() triggers creation of the presenter and, through it, the view and the
     * scoped model; later calls on this component reuse them.
     */
    @Override
    public void inject(MainDrugSearchActivity mainDrugSearchActivity) {
        injectorProvider.injectMembers(mainDrugSearchActivity);
    }

    /**
     * Builder for this component.
     */
    public static final class Builder {
        /**
         * Must be non-null for build() to succeed.
         */
        private StatisticsContractModule moduleField;

        private AppComponent appComponentField;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so with both missing the message names
         * StatisticsContractModule. Every call creates a fresh component with its own scoped
         * objects.
         */
        public MainDrugSearchInjector build() {
            if (moduleField == null) {
                throw new IllegalStateException(

                        StatisticsContractModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponentField == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MainDrugSearchComponentImpl(this);
        }

        /**
         * Rejects null immediately with NullPointerException; returns this so the setters can be
         * chained.
         */
        public Builder setModule(StatisticsContractModule preferenceModule) {
            this.moduleField = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponentField = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
