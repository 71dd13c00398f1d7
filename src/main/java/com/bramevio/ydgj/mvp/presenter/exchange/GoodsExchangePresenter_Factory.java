/*
 * Builds a GoodsExchangePresenter for Dagger on each request. Every get call pulls one value from
 * each of the six providers and passes them to the presenter constructor in its parameter order.
 * It then runs the members injector on the new instance and returns what the injector hands back.
 * The static create method only wraps the constructor.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.GoodsDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsExchangePresenter_Factory implements Factory<GoodsExchangePresenter> {
    private final MembersInjector<GoodsExchangePresenter> membersInjector;
    private final Provider<GoodsDetailContract.Model> modelProvider;
    private final Provider<GoodsDetailContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

    /**
     * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise
     * a null is stored and fails with a NullPointerException on the first get.
     */
    public GoodsExchangePresenter_Factory(MembersInjector<GoodsExchangePresenter> membersInjector, Provider<GoodsDetailContract.Model> modelProvider, Provider<GoodsDetailContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public GoodsExchangePresenter get() {
        // A new presenter is made on every call. Whether the dependencies are shared depends on
        // how each provider was bound. Argument order must stay model, view, error handler,
        // application, image loader, app manager.
        return MembersInjectors.injectMembers(membersInjector, new GoodsExchangePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Same as calling the constructor, but returns the result typed as
     * Factory<GoodsExchangePresenter>.
     */
    public static Factory<GoodsExchangePresenter> create(MembersInjector<GoodsExchangePresenter> membersInjector, Provider<GoodsDetailContract.Model> modelProvider, Provider<GoodsDetailContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new GoodsExchangePresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
