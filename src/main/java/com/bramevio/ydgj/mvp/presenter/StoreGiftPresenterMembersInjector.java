/*
 * Builds StoreGiftPresenter objects for Dagger from MainGiftContract model and view providers and
 * four shared helpers. create and the constructor only keep the injector and providers. Each get()
 * calls newInstance, which takes one value per provider, constructs the presenter, and runs member
 * injection on it before returning. Because the StoreGiftPresenter constructor uses the view's
 * RecyclerView, the view provider must yield a ready view.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.MainGiftContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Raw Factory: get() returns Object, which callers cast to StoreGiftPresenter.
 */
public final class StoreGiftPresenterMembersInjector implements Factory {
    private final MembersInjector<StoreGiftPresenter> membersInjector;
    private final Provider<MainGiftContract.Model> modelProvider;
    private final Provider<MainGiftContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public StoreGiftPresenterMembersInjector(MembersInjector<StoreGiftPresenter> membersInjector,
        Provider<MainGiftContract.Model> modelProvider, Provider<MainGiftContract.View2> viewProvider,
        Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Only checked with assertions enabled; a null provider otherwise fails later inside
        // newInstance.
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

    /**
     * Static typed entry point that forwards to the constructor unchanged.
     */
    public static Factory<StoreGiftPresenter> create(MembersInjector<StoreGiftPresenter> membersInjector,
        Provider<MainGiftContract.Model> modelProvider, Provider<MainGiftContract.View2> viewProvider,
        Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new StoreGiftPresenterMembersInjector(membersInjector, modelProvider, viewProvider, errorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public StoreGiftPresenter newInstance() {
        // Arguments follow the StoreGiftPresenter constructor order. The injector fills the new
        // instance and returns that same object.
        return MembersInjectors.injectMembers(membersInjector, new StoreGiftPresenter(modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(), appManagerProvider.get()));
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
