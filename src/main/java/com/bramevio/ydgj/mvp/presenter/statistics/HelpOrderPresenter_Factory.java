/*
 * Supplies HelpOrderPresenter instances for Dagger. It holds a MembersInjector and a provider for
 * each of the six constructor arguments. On every get() it reads each provider, constructs a
 * presenter, and then runs member injection on the new object before returning it. The presenter's
 * constructor immediately calls setAdapter on the view it receives, so the view provider must
 * already yield a usable view when get() runs. create is only a static route to the constructor.
 */
package com.bramevio.ydgj.mvp.presenter.statistics;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.statics.HelpOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HelpOrderPresenter_Factory implements Factory<HelpOrderPresenter> {
    /**
     * Runs on each new presenter after construction has finished.
     */
    private final MembersInjector<HelpOrderPresenter> membersInjector;
    private final Provider<HelpOrderContract.Model> modelProvider;
    private final Provider<HelpOrderContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

    public HelpOrderPresenter_Factory(MembersInjector<HelpOrderPresenter> membersInjector, Provider<HelpOrderContract
            .Model> modelProvider, Provider<HelpOrderContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler>
                                              errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader>
                                              imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        // Effective only with assertions enabled. Otherwise a null provider is stored and only
        // fails when get() dereferences it.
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
     * Forwards all seven arguments unchanged to the constructor.
     */
    public static Factory<HelpOrderPresenter> create(MembersInjector<HelpOrderPresenter> membersInjector, Provider<HelpOrderContract
            .Model> modelProvider, Provider<HelpOrderContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler>
                                                       errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader>
                                                       imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new HelpOrderPresenter_Factory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public HelpOrderPresenter get() {
        // Providers are read in constructor order. injectMembers returns the very presenter that
        // was just created.
        return (HelpOrderPresenter) MembersInjectors.injectMembers(
                membersInjector,
                new HelpOrderPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }
}
