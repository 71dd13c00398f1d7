/*
 * Builds a new GiftDetailPresenter on every get call. It stores a members injector and one
 * provider per constructor argument: model, view, error handler, application, image loader and app
 * manager. get asks each provider for a value in constructor order, constructs the presenter, and
 * runs the members injector on the finished object before returning it. Nothing is cached here, so
 * two get calls yield two presenters unless the caller adds scoping. The static create method
 * wraps the constructor for the dependency graph.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.GiftDetailContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class GiftDetailPresenter_Factory
        implements Factory<GiftDetailPresenter> {
    private final dagger.MembersInjector<GiftDetailPresenter> membersInjector;

    private final javax.inject.Provider<GiftDetailContract.Model> modelProvider;

    private final javax.inject.Provider<GiftDetailContract.View2> viewProvider;

    private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    public GiftDetailPresenter_Factory(
            dagger.MembersInjector<GiftDetailPresenter> membersInjector,
            javax.inject.Provider<GiftDetailContract.Model> modelProvider,
            javax.inject.Provider<GiftDetailContract.View2> viewProvider,
            javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        // Null checks apply only with JVM assertions enabled; without them a null provider
        // surfaces as an exception in get.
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
    public GiftDetailPresenter get() {
        // Injection happens after construction, so injected members can rely on the
        // constructor-set fields.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GiftDetailPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Equivalent to calling the constructor, but exposed through the Factory type.
     */
    public static Factory<GiftDetailPresenter> create(
            dagger.MembersInjector<GiftDetailPresenter> membersInjector,
            javax.inject.Provider<GiftDetailContract.Model> modelProvider,
            javax.inject.Provider<GiftDetailContract.View2> viewProvider,
            javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        return new GiftDetailPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
