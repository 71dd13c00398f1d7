/*
 * Provides NoticeDetailActivity with a NoticeDetailPresenter assembled from a
 * NoticeDetailContractModule and an AppComponent. Builder stores those two inputs and build()
 * throws unless both are present. initialize() creates uncached providers over AppComponent, a
 * scoped NoticeDetailModel built from four of them, and module-made providers for the contract
 * model and view. It then joins everything in a scoped presenter. DoubleCheck gives one instance
 * of each scoped object per component, made on demand. inject() forwards the activity to a
 * MembersInjector built from the presenter provider.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.NoticeDetailContractModule;
import com.bramevio.ydgj.di.factory.NoticeDetailContractModelFactory;
import com.bramevio.ydgj.di.factory.NoticeDetailContractViewFactory;
import com.bramevio.ydgj.mvp.contract.NoticeDetailContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.contract.NoticeDetailModel;
import com.bramevio.ydgj.mvp.contract.NoticeDetailModel_Factory;
import com.bramevio.ydgj.mvp.presenter.NoticeDetailPresenter;
import com.bramevio.ydgj.mvp.presenter.NoticeDetailPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.NoticeDetailActivity;
import com.bramevio.ydgj.mvp.view.activity.NoticeDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import framework.AppComponent;

// Builder 模式
public final class NoticeDetailComponentImpl implements NoticeDetailInjector {
    /**
     * This and the next three providers supply NoticeDetailModel's constructor; each re-reads
     * AppComponent on every get().
     */
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Scoped in initialize with DoubleCheck: one NoticeDetailModel per component after the first
     * request.
     */
    private Provider<NoticeDetailModel> modelProvider;

    /**
     * That same model, exposed by the NoticeDetailContractModule factory as
     * NoticeDetailContract.NoticeDetailModel.
     */
    private Provider<NoticeDetailContract.NoticeDetailModel> presenterModelProvider;

    /**
     * Made by the module alone; the first value is kept.
     */
    private Provider<NoticeDetailContract.NoticeDetailView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.base.AppManager> appManagerProvider;

    /**
     * One NoticeDetailPresenter per component, so activities injected by one component instance
     * share it.
     */
    private Provider<NoticeDetailPresenter> presenterProvider;

    /**
     * Created from presenterProvider as the last step of initialize; inject() calls it.
     */
    private MembersInjector<NoticeDetailActivity> injectorProvider;

    /**
     * Only Builder.build() reaches this, with a Builder whose fields were both checked; the assert
     * applies only when assertions are enabled.
     */
    private NoticeDetailComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The returned Builder is empty; set both the module and the AppComponent before calling
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call reads the fields already set, so providers are assigned in dependency
     * order. For example, presenterModelProvider wraps modelProvider, and presenterProvider takes
     * six earlier providers; swapping any of them with a dependent line would pass null.
     */
    private void initialize(final Builder builder) {

        this.apiServiceProvider =
                new Factory<ServiceModel>() {
                    // Captures the Builder's AppComponent once, when this factory object is
                    // constructed.
                    private final AppComponent appComponent = builder.appComponentField;

                    @Override
                    public ServiceModel get() {
                        // Each call queries AppComponent; a null result becomes a
                        // NullPointerException with the message below.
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

        // No field injection on the model (noOp()); DoubleCheck creates it from these four
        // providers the first time it is requested.
        this.modelProvider =
                DoubleCheck.provider(
                        NoticeDetailModel_Factory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider, apiProvider, gsonProvider, applicationProvider));

        // Routes the scoped model through the module; the raw Provider cast drops the generic type
        // for this call.
        this.presenterModelProvider =
                DoubleCheck.provider(
                        NoticeDetailContractModelFactory.create(builder.moduleField, (Provider) modelProvider));

        // Takes only the module; DoubleCheck keeps the view the module first returns.
        this.viewProvider = DoubleCheck.provider(NoticeDetailContractViewFactory.create(builder.moduleField));

        // Unscoped: every get() calls rxErrorHandler() on AppComponent again, as do the image
        // loader and app manager providers below.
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

        // Provider order must match the presenter factory's parameters: model, view, error
        // handler, application, image loader, app manager. The presenter is created once, on first
        // request.
        this.presenterProvider =
                DoubleCheck.provider(
                        NoticeDetailPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                (Provider) presenterModelProvider,
                                (Provider) viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        this.injectorProvider = NoticeDetailActivityMembersInjector.create((Provider)presenterProvider);
    }

    /**
     * The first inject() on a component is what builds its presenter, model and view, since the
     * members injector reads the DoubleCheck-scoped presenterProvider.
     */
    @Override
    public void inject(NoticeDetailActivity noticeDetailActivity) {
        injectorProvider.injectMembers(noticeDetailActivity);
    }

    /**
     * Builder for this component.
     */
    public static final class Builder {
        /**
         * Required; build() throws IllegalStateException naming NoticeDetailContractModule while
         * it is null.
         */
        private NoticeDetailContractModule moduleField;

        private AppComponent appComponentField;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, which decides the error message when both
         * are unset. Each call creates an independent component with its own scoped objects.
         */
        public NoticeDetailInjector build() {
            if (moduleField == null) {
                throw new IllegalStateException(NoticeDetailContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponentField == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new NoticeDetailComponentImpl(this);
        }

        /**
         * Throws NullPointerException at once for a null module; returns this for chaining.
         */
        public Builder setModule(NoticeDetailContractModule preferenceModule) {
            this.moduleField = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        /**
         * Rejects null here; every AppComponent-backed factory in initialize captures the
         * reference stored.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponentField = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
