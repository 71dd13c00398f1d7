/*
 * Wires a MineFragment to a ShopPresenter through providers owned by one component instance.
 * Callers obtain a Builder, supply a DetailModule and an AppComponent, and call build(), which
 * rejects a missing input with IllegalStateException. initialize turns the AppComponent's shared
 * objects into on-demand providers. It then builds a cached ShopModel, has the DetailModule expose
 * it as ShopContract.Model along with a View2, and caches a ShopPresenter built from all of these.
 * inject() applies the MineFragment members injector, which draws on that presenter provider.
 */
package com.bramevio.ydgj.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.di.mvp2.DetailModelFactory;
import com.bramevio.ydgj.di.mvp2.DetailModule;
import com.bramevio.ydgj.di.mvp2.DetailViewFactory;
import com.bramevio.ydgj.mvp.contract2.ShopContract;
import com.bramevio.ydgj.mvp.model.api.service.ServiceModel;
import com.bramevio.ydgj.mvp.model.api.session.CacheModel;
import com.bramevio.ydgj.mvp.model.data.ShopModel;
import com.bramevio.ydgj.mvp.model.data.ShopModelFactory;
import com.bramevio.ydgj.mvp.presenter3.ShopPresenter;
import com.bramevio.ydgj.mvp.presenter3.ShopPresenterFactory;
import com.bramevio.ydgj.mvp.view.fragment.MineFragment;
import com.bramevio.ydgj.mvp.view.fragment.MineFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import framework.AppComponent;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineFragmentComponent implements MineFragmentComponent {
    /**
     * Uncached bridges: the AppComponent is queried on each get().
     */
    private Provider<ServiceModel> apiServiceProvider;
    private Provider<CacheModel> apiCacheProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;

    private Provider<ShopModel> modelProvider;
    private Provider<ShopContract.Model> contractModelProvider;      //Module 中提供
    private Provider<ShopContract.View2> contractViewProvider;       //Module 中提供

    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * DoubleCheck keeps the first ShopPresenter and returns it on each later get() for this
     * component.
     */
    private Provider<ShopPresenter> presenterProvider;

    private MembersInjector<MineFragment> mineFragmentInjector;

    private DaggerMineFragmentComponent(Builder builder) {
        // Only enforced with assertions enabled; without them a null builder causes a
        // NullPointerException when initialize reads its AppComponent.
        assert builder != null;
        initialize(builder);
    }
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every create call takes the provider fields' current values, so inputs are assigned before
     * the factories that consume them; reordering would pass null into a factory.
     */
    private void initialize(final Builder builder) {
        this.apiServiceProvider =  new Factory<ServiceModel>() {
            // Read from the builder once, while this factory object is constructed.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceModel get() {
                // checkNotNull raises NullPointerException when the AppComponent returns null, so
                // the failure appears at first use rather than at build().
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


        // Creates the ShopModel on first request and then reuses it; noOp() means no member
        // injection follows its constructor.
        this.modelProvider = dagger.internal.DoubleCheck.provider(ShopModelFactory.create(MembersInjectors.noOp(),apiServiceProvider,apiCacheProvider,gsonProvider,applicationProvider));
        // DetailModule adapts the cached ShopModel to ShopContract.Model; build() guarantees the
        // module is non-null.
        this.contractModelProvider = dagger.internal.DoubleCheck.provider(DetailModelFactory.create(builder.fragmentModule,modelProvider));
        this.contractViewProvider = dagger.internal.DoubleCheck.provider(DetailViewFactory.create(builder.fragmentModule));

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

        // Receives the contract bindings and the error handler, application, image loader and app
        // manager bridges, in the order ShopPresenterFactory.create declares.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ShopPresenterFactory
                .create(MembersInjectors.noOp(), contractModelProvider, contractViewProvider,
                        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

        // Set last because it depends on the presenter provider assigned above.
        this.mineFragmentInjector = MineFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(MineFragment fragment) {
        // Fills the fragment's members from the providers prepared during construction.
        this.mineFragmentInjector.injectMembers(fragment);
    }



    public static final class Builder {
        private DetailModule fragmentModule;
        //这个Component是一个Dependencies的关系!!!
        private AppComponent appComponent;

        //private 防止外部再次出现new ,   必须通过builder 创建
        private Builder() {
        }

        public Builder detailModule(DetailModule fragmentModule) {
            // Throws NullPointerException for a null module, so build() sees null only if this was
            // never called.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        //注入依赖的Component,(Component之间时没有联系的,dependencies时需要提供)
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        //必须要传递两个参数,自动生成依赖(不想被其他类访问,不返回本身类型.相当于隐藏了细节)
        public MineFragmentComponent build() {
            // The module is tested before the AppComponent, so with both missing the error names
            // DetailModule.
            if (this.fragmentModule == null) {
                throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
            }

            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            // Every build() returns a distinct component whose cached model and presenter are not
            // shared with other instances.
            return new DaggerMineFragmentComponent(this);
        }
    }
}
