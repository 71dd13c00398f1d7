/*
 * Assembles the object graph that gives a NoticeFragment its NoticePresenter. A Builder collects a
 * SettingsModule and an AppComponent, and build() passes both to the private constructor, which
 * calls initialize once. initialize wraps each object the AppComponent exposes in a Provider. It
 * chains those into a NoticeModel, the module's contract Model and View2, and a NoticePresenter,
 * then binds the presenter provider into a members injector. inject() only delegates to that
 * injector, so the model, the contract bindings and the presenter are each built at most once per
 * component instance.
 */
package com.bramevio.ydgj.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp2.SettingsModelFactory;
import com.bramevio.ydgj.di.mvp2.SettingsModule;
import com.bramevio.ydgj.di.mvp2.SettingsViewFactory;
import com.bramevio.ydgj.mvp.contract2.NoticeContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.data.NoticeModel;
import com.bramevio.ydgj.mvp.model.data.NoticeModelFactory;
import com.bramevio.ydgj.mvp.presenter3.NoticePresenter;
import com.bramevio.ydgj.mvp.presenter3.NoticePresenterFactory;
import com.bramevio.ydgj.mvp.view.fragment.notice.NoticeFragment;
import com.bramevio.ydgj.mvp.view.fragment.notice.NoticeFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCategoryFragmentComponent implements FragmentComponent {
    /**
     * Bridge providers: each get() calls the matching AppComponent method again, with no caching
     * in this class.
     */
    private Provider<ServiceModel> apiServiceProvider;
    private Provider<CacheModel> apiCacheProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;

    private Provider<NoticeModel> modelProvider;
    private Provider<NoticeContract.Model> contractModelProvider;      //Module 中提供
    private Provider<NoticeContract.View2> contractViewProvider;       //Module 中提供

    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * Memoized by DoubleCheck, so every get() on this component returns the same NoticePresenter.
     */
    private Provider<NoticePresenter> presenterProvider;

    private MembersInjector<NoticeFragment> categoryFragmentInjector;

    private DaggerCategoryFragmentComponent(Builder builder) {
        // The assert runs only when assertions are enabled; otherwise a null builder shows up as a
        // NullPointerException once initialize reads builder.appComponent.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Assignment order matters: each create call receives the current values of the provider
     * fields passed to it, so an input provider must already be assigned or the factory would keep
     * null. The chain runs from the AppComponent bridges to the model, then the contract Model and
     * View2, then the presenter, and last the injector.
     */
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new Factory<ServiceModel>() {
            // Read once when the anonymous factory is constructed, so later changes to the builder
            // do not reach this provider.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceModel get() {
                // A null from the AppComponent throws NullPointerException here, at get() time
                // rather than when the component is built.
                return Preconditions.checkNotNull(appComponent.serviceModel(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.apiCacheProvider = new Factory<CacheModel>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public CacheModel get() {
                return Preconditions.checkNotNull(appComponent.cacheModel(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.gsonProvider = new Factory<Gson>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Gson get() {
                return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };


        // DoubleCheck caches the first NoticeModel it creates; MembersInjectors.noOp() means no
        // member injection runs on that model after construction.
        this.modelProvider = dagger.internal.DoubleCheck.provider(NoticeModelFactory.create(MembersInjectors.noOp(),apiServiceProvider,apiCacheProvider,gsonProvider,applicationProvider));
        // The SettingsModule decides how the cached NoticeModel is exposed as
        // NoticeContract.Model; build() has already rejected a null module.
        this.contractModelProvider = dagger.internal.DoubleCheck.provider(SettingsModelFactory.create(builder.fragmentModule,modelProvider));
        this.contractViewProvider = dagger.internal.DoubleCheck.provider(SettingsViewFactory.create(builder.fragmentModule));

        this.errorHandlerProvider = new Factory<RxErrorHandler>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.imageLoaderProvider = new Factory<ImageLoader>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
            }
        };


        this.appManagerProvider = new Factory<AppManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AppManager get() {
                return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The presenter gets the contract Model and View2 plus the error handler, application,
        // image loader and app manager bridges, in the argument order the factory declares.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(NoticePresenterFactory
                .create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider,
                        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

        this.categoryFragmentInjector = NoticeFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(NoticeFragment fragment) {
        // Fills the fragment's injected members from the providers wired in initialize.
        this.categoryFragmentInjector.injectMembers(fragment);
    }

    /**
     * Collects the two required inputs; the setters may be called in any order and more than once,
     * and the last value wins.
     */
    public static final class Builder {
        private SettingsModule fragmentModule;
        //这个Component是一个Dependencies的关系!!!
        private AppComponent appComponent;

        //private 防止外部再次出现new ,   必须通过builder 创建
        private Builder() {
        }

        public Builder settingsModule(SettingsModule fragmentModule) {
            // Rejects null at once with NullPointerException, so build() sees null only when this
            // setter was never called.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        //注入依赖的Component,(Component之间时没有联系的,dependencies时需要提供)
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        //必须要传递两个参数,自动生成依赖(不想被其他类访问,不返回本身类型.相当于隐藏了细节)
        public FragmentComponent build() {
            // The module is checked before the AppComponent, so when both are missing the message
            // names SettingsModule.
            if (this.fragmentModule == null) {
                throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
            }

            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            // Each build() call creates a separate component with its own cached model and
            // presenter.
            return new DaggerCategoryFragmentComponent(this);
        }
    }
}
