/*
 * Builds a new FeedbackPresenter2 on every get call, from one provider per constructor argument
 * plus a members injector. get pulls a fresh value from each provider in constructor order,
 * constructs the presenter, then runs the members injector on it before returning it. No instance
 * is cached, so any scoping belongs to whatever wraps this factory. create is the static entry
 * point that the dependency graph uses in place of the constructor.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.FeedbackContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class FeedbackPresenter_Factory2
        implements Factory<FeedbackPresenter2> {
    private final dagger.MembersInjector<FeedbackPresenter2> membersInjector;

    private final javax.inject.Provider<FeedbackContract.Model> modelProvider;

    private final javax.inject.Provider<FeedbackContract.View2> viewProvider;

    private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<AppManager> appManagerProvider;

    public FeedbackPresenter_Factory2(
            dagger.MembersInjector<FeedbackPresenter2> membersInjector,
            javax.inject.Provider<FeedbackContract.Model> modelProvider,
            javax.inject.Provider<FeedbackContract.View2> viewProvider,
            javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        // These checks run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later, inside get.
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
    public FeedbackPresenter2 get() {
        // Members are injected after the constructor has run, so field and method injection see
        // the fields the constructor already set.
        return MembersInjectors.injectMembers(
                membersInjector,
                new FeedbackPresenter2(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Same result as the constructor, returned as the Factory interface.
     */
    public static Factory<FeedbackPresenter2> create(
            dagger.MembersInjector<FeedbackPresenter2> membersInjector,
            javax.inject.Provider<FeedbackContract.Model> modelProvider,
            javax.inject.Provider<FeedbackContract.View2> viewProvider,
            javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<ImageLoader> imageLoaderProvider,
            javax.inject.Provider<AppManager> appManagerProvider) {
        return new FeedbackPresenter_Factory2(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
