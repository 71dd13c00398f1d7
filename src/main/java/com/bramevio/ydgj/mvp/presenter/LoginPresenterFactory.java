/*
 * Builds LoginPresenter objects for Dagger. The static create method and the constructor store one
 * members injector and six providers, and nothing else is kept between calls. Each get() goes
 * through newInstance. It pulls one value from every provider and passes them to the
 * LoginPresenter constructor in the order model, view, error handler, application, image loader,
 * app manager. It then runs the members injector on the new object before returning it.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.SimpleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Produces LoginPresenter instances wired to SimpleContract; a new
 * presenter is created on every get().
 */
public final class LoginPresenterFactory implements Factory {
    /**
     * Runs after the constructor, so any injected fields of LoginPresenter are filled only once
     * construction has finished.
     */
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<SimpleContract.Model> modelProvider;
    private final Provider<SimpleContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector,
        Provider<SimpleContract.Model> modelProvider, Provider<SimpleContract.View2> viewProvider,
        Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // These assert statements are checked only when the JVM has assertions enabled. Otherwise
        // a null provider is stored without complaint and fails with a NullPointerException the
        // first time newInstance calls get() on it.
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
     * Static entry point, typed as Factory<LoginPresenter>; it adds nothing beyond calling the
     * constructor.
     */
    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector,
        Provider<SimpleContract.Model> modelProvider, Provider<SimpleContract.View2> viewProvider,
        Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider,
            applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public LoginPresenter newInstance() {
        // Provider values are fetched left to right in argument order.
        // MembersInjectors.injectMembers injects into the given instance and returns that same
        // instance.
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(modelProvider.get(), viewProvider.get(),
            errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Factory is implemented as a raw type, so get() returns Object and callers cast it to
     * LoginPresenter.
     */
    @Override
    public Object get() {
        return this.newInstance();
    }
}
