/*
 * Dagger factory that builds a StorePresenter from seven injected parts. Each get pulls one
 * instance from each of the six constructor providers, constructs the presenter, then runs the
 * members injector on it before returning it. newInstance is a static shortcut for the
 * constructor.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.MainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePresenterFactory implements Factory<StorePresenter> {
    /**
     * Applied after construction, so any member injection on the presenter happens once its
     * constructor has run.
     */
    private final MembersInjector<StorePresenter> membersInjector;
    private final Provider<MainContract.Model> storeServiceProvider;
    private final Provider<MainContract.View2> storeViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public StorePresenterFactory(MembersInjector<StorePresenter> membersInjector,
                                 Provider<MainContract.Model> storeServiceProvider,
                                 Provider<MainContract.View2> storeViewProvider,
                                 Provider<RxErrorHandler> errorHandlerProvider,
                                 Provider<Application> applicationProvider,
                                 Provider<ImageLoader> imageLoaderProvider,
                                 Provider<AppManager> appManagerProvider) {
        // These checks only run when assertions are enabled in the runtime; otherwise a null
        // provider is stored and surfaces as a NullPointerException in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert storeServiceProvider != null;
        this.storeServiceProvider = storeServiceProvider;
        assert storeViewProvider != null;
        this.storeViewProvider = storeViewProvider;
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
    public StorePresenter get() {
        // A new presenter is constructed on every call, though the providers may return shared
        // dependencies. The argument order must match the StorePresenter constructor: model, view,
        // error handler, application, image loader, app manager.
        return MembersInjectors.injectMembers(
                membersInjector,
                new StorePresenter(
                        storeServiceProvider.get(),
                        storeViewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Returns the Factory interface type and takes the same arguments, in the same order, as the
     * constructor.
     */
    public static Factory<StorePresenter> newInstance(
            MembersInjector<StorePresenter> membersInjector,
            Provider<MainContract.Model> storeServiceProvider,
            Provider<MainContract.View2> storeViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new StorePresenterFactory(
                membersInjector,
                storeServiceProvider,
                storeViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
