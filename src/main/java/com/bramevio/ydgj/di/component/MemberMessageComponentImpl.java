/*
 * Wires MemberMessageActivity to an OrderListPresenter built from a SyncContractModule and an
 * AppComponent. Builder stores both, and build() refuses to proceed without either. initialize()
 * then chains AppComponent-backed providers into MemberModel, runs the model and a module-made
 * view through the module's factories, and passes them with further AppComponent services into the
 * presenter factory. The model, contract model, view and presenter each exist once per component,
 * because DoubleCheck creates them on first use and keeps them. inject() forwards to a
 * MembersInjector made from the presenter provider.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.SyncContractModule;
import com.bramevio.ydgj.di.factory.SyncContractModelFactory;
import com.bramevio.ydgj.di.factory.SyncContractViewFactory;
import com.bramevio.ydgj.mvp.contract.MemberContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.contract.MemberModel;
import com.bramevio.ydgj.mvp.contract.MemberModel_Factory;
import com.bramevio.ydgj.mvp.presenter.OrderListPresenter;
import com.bramevio.ydgj.mvp.presenter.OrderListPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.MemberMessageActivity;
import com.bramevio.ydgj.mvp.view.activity.MemberMessageActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import framework.AppComponent;

// Builder 模式
public final class MemberMessageComponentImpl implements MemberMessageInjector {
    /**
     * Together with the next three providers, this is the constructor input of MemberModel; each
     * is a thin, uncached view of AppComponent.
     */
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MemberModel> modelProvider;

    /**
     * The scoped MemberModel, re-exposed by the SyncContractModule factory as
     * MemberContract.MemberModel for the presenter.
     */
    private Provider<MemberContract.MemberModel> presenterModelProvider;

    /**
     * Comes from the module alone and is held once per component.
     */
    private Provider<MemberContract.MemberView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.base.AppManager> appManagerProvider;

    /**
     * One OrderListPresenter per component instance; a second inject() on the same component
     * receives the same presenter.
     */
    private Provider<OrderListPresenter> presenterProvider;

    /**
     * Built from presenterProvider as the last step of initialize, and used by inject().
     */
    private MembersInjector<MemberMessageActivity> injectorProvider;

    /**
     * Only Builder.build() calls this, after verifying both fields, so builder is never null here;
     * Java asserts also need -ea to run.
     */
    private MemberMessageComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a new, independent Builder with both fields unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory receives the providers already assigned, so the statements follow dependency
     * order: leaf providers, then the model, then the contract model and view, then the remaining
     * leaves, and finally the presenter and the injector. Reordering would hand a factory a null
     * field.
     */
    private void initialize(final Builder builder) {

        this.apiServiceProvider =
                new Factory<ServiceModel>() {
                    // Read from the Builder when this anonymous factory is created; later calls to
                    // setAppComponent on that Builder leave this component unchanged.
                    private final AppComponent appComponent = builder.appComponentField;

                    @Override
                    public ServiceModel get() {
                        // Calls AppComponent on every get(); a null return throws
                        // NullPointerException with this message.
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

        // DoubleCheck keeps a single MemberModel for this component, created on first access.
        this.modelProvider =
                DoubleCheck.provider(
                        MemberModel_Factory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider, apiProvider, gsonProvider, applicationProvider));

        // Passes the scoped MemberModel through the module; the raw cast drops the generic type
        // for this call, and DoubleCheck scopes the result.
        this.presenterModelProvider =
                DoubleCheck.provider(
                        SyncContractModelFactory.create(builder.moduleField, (Provider) modelProvider));

        // The module supplies the view without other inputs; DoubleCheck stores whatever value it
        // returns first.
        this.viewProvider = DoubleCheck.provider(SyncContractViewFactory.create(builder.moduleField));

        // Not scoped: every get() asks AppComponent for the error handler again.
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

        // The create arguments are positional: model, view, error handler, application, image
        // loader, app manager. DoubleCheck makes the presenter on the first get() and returns it
        // thereafter.
        this.presenterProvider =
                DoubleCheck.provider(
                        OrderListPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                (Provider) presenterModelProvider,
                                (Provider) viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        this.injectorProvider = MemberMessageActivityMembersInjector.create((Provider)presenterProvider);
    }

    /**
     * The members injector reads presenterProvider, so the first inject() is what actually builds
     * the scoped presenter, model and view.
     */
    @Override
    public void inject(MemberMessageActivity memberMessageActivity) {
        injectorProvider.injectMembers(memberMessageActivity);
    }

    /**
     * Builder for this component.
     */
    public static final class Builder {
        /**
         * Required; while null, build() throws IllegalStateException naming SyncContractModule.
         */
        private SyncContractModule moduleField;

        private AppComponent appComponentField;

        private Builder() {
        }

        /**
         * The module check runs first, so it decides the message when both fields are missing. A
         * Builder can be built again, and each call yields its own component and scoped objects.
         */
        public MemberMessageInjector build() {
            if (moduleField == null) {
                throw new IllegalStateException(SyncContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponentField == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MemberMessageComponentImpl(this);
        }

        /**
         * Fails fast with NullPointerException on a null module; returns this for chaining.
         */
        public Builder setModule(SyncContractModule preferenceModule) {
            this.moduleField = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        /**
         * Null is rejected here rather than in build(); the reference stored is what each leaf
         * factory captures.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponentField = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
