/*
 * Wires the objects MineCollectionActivity needs. Shared objects come from an AppComponent, the
 * contract Model and View come from a MineCollectionModule, and a cached TrainCollectionPresenter
 * is built on top of both. Builder collects the module and the AppComponent and refuses to build
 * until both are set. The private constructor then runs initialize once, which assembles the
 * providers in dependency order. inject passes the activity to a members injector that draws only
 * on the cached presenter provider.
 */
package com.bramevio.ydgj.di.train;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.module.activity.train.MineCollectionModule;
import com.bramevio.ydgj.di.module.activity.train.MineCollectionModuleModelFactory;
import com.bramevio.ydgj.di.module.activity.train.MineCollectionModuleViewFactory;
import com.bramevio.ydgj.mvp.contract.train.TrainCollectionListContract;
import com.bramevio.ydgj.mvp.model.factory.TrainCollectionPageModel;
import com.bramevio.ydgj.mvp.model.factory.TrainCollectionPageModelFactory;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.presenter2.TrainCollectionPresenter;
import com.bramevio.ydgj.mvp.presenter2.TrainCollectionPresenterFactory;
import com.bramevio.ydgj.mvp.view.activity.train.MineCollectionActivity;
import com.bramevio.ydgj.mvp.view.activity.train.MineCollectionActivityMembersInjector;
import framework.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCollectionComponentImpl implements MineCollectionComponent {
    private Provider<ServiceModel> apiServiceProvider;

    private Provider<CacheModel> apiCacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached per component: the first get() builds the page model from the service, cache, Gson
     * and Application providers, and every later call returns that same instance.
     */
    private Provider<TrainCollectionPageModel> modelProvider;

    private Provider<TrainCollectionListContract.Model> presenterProvider;

    /**
     * Yields the contract's View supplied by MineCollectionModule, cached so every presenter built
     * here sees one View object.
     */
    private Provider<TrainCollectionListContract.View> presenterFactoryProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TrainCollectionPresenter> viewPresenterProvider;

    private MembersInjector<MineCollectionActivity> injector;

    /**
     * Only Builder.build calls this, after both inputs are checked; the assert runs only when Java
     * assertions are enabled.
     */
    private MineCollectionComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider field is read at the moment it is passed to a later factory, so an assignment
     * moved below its first use would pass null in its place. The module and AppComponent are read
     * from the builder now, so changing the builder afterwards leaves this component unchanged.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // These AppComponent-backed factories hold no value of their own: every get() asks the
        // AppComponent again, and a null answer throws NullPointerException with the given message
        // rather than passing null on.
        this.apiServiceProvider =
            new Factory<ServiceModel>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public ServiceModel get() {
                    return Preconditions.checkNotNull(
                        appComponent.serviceModel(),
                        "Cannot return null from a non-@Nullable component method");
                }
            };

        this.apiCacheProvider =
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
                        appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method");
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

        // noOp means the model gets no field injection after it is made. DoubleCheck runs the
        // wrapped factory at most once, so two get() calls build one TrainCollectionPageModel and
        // return it twice.
        this.modelProvider =
            DoubleCheck.provider(
                TrainCollectionPageModelFactory.create(
                    MembersInjectors.<TrainCollectionPageModel>noOp(),
                    apiServiceProvider,
                    apiCacheProvider,
                    gsonProvider,
                    applicationProvider));

        this.presenterProvider =
            DoubleCheck.provider(
                MineCollectionModuleModelFactory.create(builder.mineCollectionModule, modelProvider));

        this.presenterFactoryProvider =
            DoubleCheck.provider(MineCollectionModuleViewFactory.create(builder.mineCollectionModule));

        this.rxErrorHandlerProvider =
            new Factory<RxErrorHandler>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public RxErrorHandler get() {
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
            new Factory<AppManager>() {
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public AppManager get() {
                    return Preconditions.checkNotNull(
                        appComponent.appManager(),
                        "Cannot return null from a non-@Nullable component method");
                }
            };

        // Nothing is built yet: the first get() creates the page model, the module's Model and
        // View, and the presenter in one chain, then keeps the presenter.
        this.viewPresenterProvider =
            DoubleCheck.provider(
                TrainCollectionPresenterFactory.create(
                    MembersInjectors.<TrainCollectionPresenter>noOp(),
                    presenterProvider,
                    presenterFactoryProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider));

        this.injector = MineCollectionActivityMembersInjector.create(viewPresenterProvider);
    }

    /**
     * May be called for several activities; since the presenter provider is cached, all activities
     * injected by one component receive the same presenter.
     */
    @Override
    public void inject(MineCollectionActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private MineCollectionModule mineCollectionModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * A null module is rejected here with NullPointerException, so build's null check only
         * catches a setter that was never called.
         */
        public Builder setMineCollectionModule(MineCollectionModule mineCollectionModule) {
            this.mineCollectionModule = Preconditions.checkNotNull(mineCollectionModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the exception
         * names MineCollectionModule. Each successful call makes a fresh component with its own
         * cached objects.
         */
        public MineCollectionComponent build() {
            if (mineCollectionModule == null) {
                throw new IllegalStateException(MineCollectionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MineCollectionComponentImpl(this);
        }
    }
}
