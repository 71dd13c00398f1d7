package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract2.ShopContract;

import dagger.internal.MembersInjectors;

/**
 * Dagger factory that builds a ShopPresenter from six providers and then runs members injection on
 * it.
 */
public final class ShopPresenterFactory implements dagger.internal.b {
    private final dagger.a_2<ShopPresenter> membersInjector;
    private final javax.a.a_2<ShopContract.Model> shopModelProvider;
    private final javax.a.a_2<ShopContract.View2> shopViewProvider;
    private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;
    private final javax.a.a_2<Application> applicationProvider;
    private final javax.a.a_2<ImageLoader> imageLoaderProvider;
    private final javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

    public ShopPresenterFactory(dagger.a_2<ShopPresenter> membersInjector,
                                javax.a.a_2<ShopContract.Model> shopModelProvider, javax.a.a_2<ShopContract.View2> shopViewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<com.jess.arms.base.c> appManagerProvider) {
        // Every provider must be non-null. This is checked only when assertions are enabled;
        // otherwise a null shows up later, in get().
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

    public static dagger.internal.b<ShopPresenter> create(
            dagger.a_2<ShopPresenter> membersInjector,
            javax.a.a_2<ShopContract.Model> shopModelProvider, javax.a.a_2<ShopContract.View2> shopViewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<com.jess.arms.base.c> appManagerProvider) {
        return new ShopPresenterFactory(membersInjector, shopModelProvider, shopViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object get() {
        return newShopPresenter();
    }


    /**
     * Each call pulls new values from every provider and builds a new presenter, so instances are
     * not cached here.
     */
    public ShopPresenter newShopPresenter() {
        return MembersInjectors.a(membersInjector,
                new ShopPresenter(shopModelProvider.get(), shopViewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }
}
