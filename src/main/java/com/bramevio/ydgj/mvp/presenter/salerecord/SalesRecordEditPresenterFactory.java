/*
 * Builds SalesRecordEditPresenter2 for dependency injection. get() takes one instance from each
 * provider, passes them to the presenter's constructor, then hands the result to the members
 * injector, so any injected fields are set after construction. create is the static entry point
 * and simply forwards to the constructor.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.salerecord.StateRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesRecordEditPresenterFactory implements Factory<SalesRecordEditPresenter2> {
    /**
     * Applied to each new presenter after construction to fill its injectable members.
     */
    private final MembersInjector<SalesRecordEditPresenter2> membersInjector;
    private final Provider<StateRecordContract.Model> modelProvider;
    private final Provider<StateRecordContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;


    /**
     * The asserts reject null providers only when the JVM runs with assertions enabled.
     */
    public SalesRecordEditPresenterFactory(
            MembersInjector<SalesRecordEditPresenter2> membersInjector,
            Provider<StateRecordContract.Model> modelProvider,
            Provider<StateRecordContract.View2> viewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.base.AppManager> appManagerProvider) {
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
     * Returns a new presenter on every call, since no instance is cached here.
     */
    @Override
    public SalesRecordEditPresenter2 get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new SalesRecordEditPresenter2(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Same arguments and checks as the constructor.
     */
    public static Factory<SalesRecordEditPresenter2> create(
            MembersInjector<SalesRecordEditPresenter2> membersInjector,
            Provider<StateRecordContract.Model> modelProvider,
            Provider<StateRecordContract.View2> viewProvider,
            Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new SalesRecordEditPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

}
