/*
 * Builds SplashPresenter objects for Dagger from LoginContract model and view providers plus the
 * error handler, application, image loader and app manager. The providers are stored once, and
 * every get() calls newInstance. newInstance draws a fresh value from each provider, constructs
 * the presenter, and passes it through the members injector before returning it.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() yields Object and needs a cast to SplashPresenter.
 */
public final class SplashPresenterMembersInjector implements Factory {
    private final MembersInjector<SplashPresenter> membersInjector;
    private final Provider<LoginContract.Model> modelProvider;
    private final Provider<LoginContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SplashPresenterMembersInjector(MembersInjector<SplashPresenter> membersInjector,
        Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider,
        Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Evaluated only when assertions are enabled. Otherwise a null provider is only noticed
        // when newInstance dereferences it.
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
     * Typed static entry point that only forwards to the constructor.
     */
    public static Factory<SplashPresenter> create(MembersInjector<SplashPresenter> membersInjector,
        Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider,
        Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SplashPresenterMembersInjector(membersInjector, modelProvider, viewProvider, errorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public SplashPresenter newInstance() {
        // Values are passed in the SplashPresenter constructor's order. injectMembers runs on that
        // object and returns the same instance.
        return MembersInjectors.injectMembers(membersInjector, new SplashPresenter(
            modelProvider.get(),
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
