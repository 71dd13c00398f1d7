/*
 * Builds a NoticeListPresenter for NoticeActivity from a NoticeContractModule and an AppComponent
 * held by Builder. build() checks both inputs and then runs initialize(), which chains unscoped
 * AppComponent providers into a scoped NoticeListModel. Module factories then expose that model
 * and a module-made view under NoticeListContract types, and those feed the scoped presenter. The
 * DoubleCheck wrappers keep one model, contract model, view and presenter per component, created
 * lazily. inject() passes the activity to a MembersInjector made from the presenter provider.
 */
package com.bramevio.ydgj.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.factory.NoticeContractModule;
import com.bramevio.ydgj.di.factory.NoticeContractModelFactory;
import com.bramevio.ydgj.di.factory.NoticeContractViewFactory;
import com.bramevio.ydgj.mvp.contract.NoticeListContract;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.contract.NoticeListModel;
import com.bramevio.ydgj.mvp.contract.NoticeListModel_Factory;
import com.bramevio.ydgj.mvp.presenter.NoticeListPresenter;
import com.bramevio.ydgj.mvp.presenter.NoticeListPresenter_Factory;
import com.bramevio.ydgj.mvp.view.activity.NoticeActivity;
import com.bramevio.ydgj.mvp.view.activity.NoticeActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import framework.AppComponent;

// Builder 模式
public final class NoticeComponentImpl implements NoticeInjector {
    /**
     * The first of the four uncached AppComponent providers (service, cache, Gson, Application)
     * that build NoticeListModel.
     */
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * After the first request, this provider keeps returning the same NoticeListModel, because
     * initialize wraps it in DoubleCheck.
     */
    private Provider<NoticeListModel> modelProvider;

    /**
     * The same model, obtained through NoticeContractModelFactory and typed as
     * NoticeListContract.NoticeListModel.
     */
    private Provider<NoticeListContract.NoticeListModel> presenterModelProvider;

    /**
     * Produced by the module with no other dependency; scoped per component.
     */
    private Provider<NoticeListContract.NoticeListView> viewProvider;

    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.base.AppManager> appManagerProvider;

    /**
     * Shared per component: repeated inject() calls on one NoticeComponentImpl give the same
     * NoticeListPresenter.
     */
    private Provider<NoticeListPresenter> presenterProvider;

    /**
     * The injector inject() delegates to, made from presenterProvider.
     */
    private MembersInjector<NoticeActivity> injectorProvider;

    /**
     * The only caller is Builder.build(), which passes a Builder whose fields were both checked;
     * the assert runs only under -ea.
     */
    private NoticeComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Neither setter has been applied to the returned Builder, so build() would throw at once.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependencies: each create call takes the current field values, so
     * for example modelProvider must come after the four leaf providers, and presenterProvider
     * after every provider it lists. Otherwise a factory would be passed null.
     */
    private void initialize(final Builder builder) {

        this.apiServiceProvider =
                new Factory<ServiceModel>() {
                    // The AppComponent is read when this factory is instantiated, not on each
                    // get().
                    private final AppComponent appComponent = builder.appComponentField;

                    @Override
                    public ServiceModel get() {
                        // Asks AppComponent each time; a null return throws NullPointerException
                        // with this message.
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

        // noOp() means no field injection on the model; only these four providers are passed, and
        // DoubleCheck keeps the first model made.
        this.modelProvider =
                DoubleCheck.provider(
                        NoticeListModel_Factory.create(
                                MembersInjectors.noOp(),
                                apiServiceProvider, apiProvider, gsonProvider, applicationProvider));

        // The module receives the model provider through a raw cast, which drops its generic type;
        // the result is scoped as well.
        this.presenterModelProvider =
                DoubleCheck.provider(
                        NoticeContractModelFactory.create(builder.moduleField, (Provider) modelProvider));

        // The first view the module returns is kept for the component's lifetime.
        this.viewProvider = DoubleCheck.provider(NoticeContractViewFactory.create(builder.moduleField));

        // Unscoped, like the image loader and app manager providers that follow.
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

        // The presenter factory's parameters, in order: model, view, error handler, application,
        // image loader, app manager. The presenter is created on its first request and reused
        // after that.
        this.presenterProvider =
                DoubleCheck.provider(
                        NoticeListPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                (Provider) presenterModelProvider,
                                (Provider) viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        this.injectorProvider = NoticeActivityMembersInjector.create((Provider)presenterProvider);
    }

    /**
     * Creation is lazy: the scoped presenter, and with it the model and view, are first built when
     * the members injector reads presenterProvider during this call.
     */
    @Override
    public void inject(NoticeActivity noticeActivity) {
        injectorProvider.injectMembers(noticeActivity);
    }

    /**
     * Builder for this component.
     */
    public static final class Builder {
        /**
         * Required by build(); null leads to IllegalStateException.
         */
        private NoticeContractModule moduleField;

        private AppComponent appComponentField;

        private Builder() {
        }

        /**
         * The module is checked first, so its name appears in the error when both fields are
         * missing. Each call returns a separate component with fresh scoped instances.
         */
        public NoticeInjector build() {
            if (moduleField == null) {
                throw new IllegalStateException(NoticeContractModule.class.getCanonicalName() + " must be set");
            }
            if (appComponentField == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new NoticeComponentImpl(this);
        }

        /**
         * A null module throws NullPointerException right here; returns this so calls can be
         * chained.
         */
        public Builder setModule(NoticeContractModule preferenceModule) {
            this.moduleField = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        /**
         * Null is rejected immediately; the reference stored here is captured by every
         * AppComponent-backed factory in initialize.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponentField = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
