/*
 * Dagger factory for ShopPresenter, with the same pattern as the notice factory: one provider for
 * each constructor argument plus a members injector. Each get() builds a new presenter from fresh
 * provider values and runs member injection before returning it. No instance is reused between
 * calls.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract2.ShopContract;

import dagger.internal.MembersInjectors;

public final class ShopPresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<ShopPresenter> membersInjector;
    private final javax.inject.Provider<ShopContract.Model> shopModelProvider;
    private final javax.inject.Provider<ShopContract.View2> shopViewProvider;
    private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

    /**
     * Null checks run only when assertions are enabled; with them off, a null provider only fails
     * later, when get() calls it.
     */
    public ShopPresenterFactory(dagger.MembersInjector<ShopPresenter> membersInjector,
                                javax.inject.Provider<ShopContract.Model> shopModelProvider, javax.inject.Provider<ShopContract.View2> shopViewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert shopModelProvider != null;
        this.shopModelProvider = shopModelProvider;
        assert shopViewProvider != null;
        this.shopViewProvider = shopViewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory that creates a ShopPresenterFactory from the same arguments.
     */
    public static dagger.internal.Factory<ShopPresenter> create(
            dagger.MembersInjector<ShopPresenter> membersInjector,
            javax.inject.Provider<ShopContract.Model> shopModelProvider, javax.inject.Provider<ShopContract.View2> shopViewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new ShopPresenterFactory(membersInjector, shopModelProvider, shopViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object get() {
        return newShopPresenter();
    }


    /**
     * Provider values are fetched in constructor parameter order. Member injection happens after
     * the constructor, so injected members are not yet available inside the constructor.
     */
    public ShopPresenter newShopPresenter() {
        return MembersInjectors.injectMembers(membersInjector,
                new ShopPresenter(shopModelProvider.get(), shopViewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }
}
