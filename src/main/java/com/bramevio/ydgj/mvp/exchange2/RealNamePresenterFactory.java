/*
 * Builds a RealNamePresenter on each request in the Dagger factory style. It keeps a members
 * injector and six providers, one for each presenter constructor argument. get calls every
 * provider again, constructs the presenter in argument order, passes it through the members
 * injector and returns it. No instance is reused between calls.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.RealNameContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RealNamePresenterFactory implements Factory<RealNamePresenter> {

    /**
     * Applied to every presenter after its constructor runs, so injected members are never visible
     * inside the constructor.
     */
    private final MembersInjector<RealNamePresenter> membersInjector;

    /**
     * Supplies the RealNameContract.Model constructor argument, whatever the field's name
     * suggests.
     */
    private final Provider<RealNameContract.Model> presenterProvider;

    private final Provider<RealNameContract.View2> viewProvider;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

    public RealNamePresenterFactory(MembersInjector<RealNamePresenter> membersInjector,
                                    Provider<RealNameContract.Model> presenterProvider,
                                    Provider<RealNameContract.View2> viewProvider,
                                    Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                    Provider<Application> applicationProvider,
                                    Provider<ImageLoader> imageLoaderProvider,
                                    Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        // These checks are active only with JVM assertions enabled; without them a null provider
        // is kept and fails when get is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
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
    public RealNamePresenter get() {
        // Each call creates a separate presenter with its own stored name, ID number and photo
        // paths, so state does not carry over between instances.
        return createRealNamePresenter();
    }

    /**
     * Convenience constructor wrapper typed as Factory, so callers depend only on the interface.
     */
    public static Factory<RealNamePresenter> create(MembersInjector<RealNamePresenter> membersInjector,
                                                    Provider<RealNameContract.Model> presenterProvider,
                                                    Provider<RealNameContract.View2> viewProvider,
                                                    Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new RealNamePresenterFactory(membersInjector, presenterProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public RealNamePresenter createRealNamePresenter() {
        // The presenter is constructed, members are injected, and that same instance is returned.
        // The provider order here must stay aligned with the RealNamePresenter constructor
        // parameters.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RealNamePresenter(
                        presenterProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }
}
