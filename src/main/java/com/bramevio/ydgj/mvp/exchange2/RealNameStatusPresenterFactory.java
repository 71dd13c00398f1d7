/*
 * Dagger-style factory producing a RealNameStatusPresenter. It stores a members injector plus six
 * providers that match the presenter's constructor parameters. On each get it pulls a fresh value
 * from every provider, constructs a new presenter, runs member injection on it and returns it. The
 * static create method is an alternative to calling the constructor directly, and both produce an
 * equivalent factory.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeTipContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RealNameStatusPresenterFactory implements Factory<RealNameStatusPresenter> {

    /**
     * Invoked on the finished instance, so any injected members are filled only after construction
     * completes.
     */
    private final MembersInjector<RealNameStatusPresenter> membersInjector;

    /**
     * Supplies the ExchangeTipContract.Model passed first to the presenter constructor, despite
     * its field name.
     */
    private final Provider<ExchangeTipContract.Model> presenterProvider;

    private final Provider<ExchangeTipContract.View2> viewProvider;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

    public RealNameStatusPresenterFactory(MembersInjector<RealNameStatusPresenter> membersInjector,
                                          Provider<ExchangeTipContract.Model> presenterProvider,
                                          Provider<ExchangeTipContract.View2> viewProvider,
                                          Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ImageLoader> imageLoaderProvider,
                                          Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        // Each null check is an assert, enforced only when assertions are enabled; otherwise a
        // null provider surfaces as a failure at get time.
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
    public RealNameStatusPresenter get() {
        // Delegates to the create method below, which builds a brand-new presenter every time;
        // nothing is cached across calls.
        return createRealNameStatusPresenter();
    }

    /**
     * Static helper that forwards all seven arguments to the constructor unchanged and exposes the
     * result as a Factory.
     */
    public static Factory<RealNameStatusPresenter> create(MembersInjector<RealNameStatusPresenter> membersInjector,
                                                          Provider<ExchangeTipContract.Model> presenterProvider,
                                                          Provider<ExchangeTipContract.View2> viewProvider,
                                                          Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<ImageLoader> imageLoaderProvider,
                                                          Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new RealNameStatusPresenterFactory(membersInjector, presenterProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Provider calls follow the constructor's parameter order (model, view, error handler,
     * application, image loader, app manager), so reordering either side would mismatch arguments.
     */
    public RealNameStatusPresenter createRealNameStatusPresenter() {
        // The newly built presenter is passed through the members injector, and that same instance
        // is returned to the caller.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RealNameStatusPresenter(
                        presenterProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }
}
