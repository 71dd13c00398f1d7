/*
 * Dagger factory for PerformaceRankPresenter. It holds a MembersInjector plus one provider for
 * each constructor argument. Each get() reads all six providers, builds a presenter, and runs
 * member injection on it before returning it. Constructing the presenter already calls setAdapter
 * on the provided view, so that view must be ready by the time get() runs. The static create
 * method only calls the constructor, which lets a component wire the factory once and request
 * presenters as needed.
 */
package com.bramevio.ydgj.mvp.presenter.statistics;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.statics.PerformanceRankContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PerformaceRankPresenter_Factory implements Factory<PerformaceRankPresenter> {
    /**
     * Applied after the constructor returns, so injection works on a fully built presenter.
     */
    private final MembersInjector<PerformaceRankPresenter> membersInjector;
    private final Provider<PerformanceRankContract.Model> modelProvider;
    private final Provider<PerformanceRankContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

    public PerformaceRankPresenter_Factory(MembersInjector<PerformaceRankPresenter> membersInjector, Provider<PerformanceRankContract
            .Model> modelProvider, Provider<PerformanceRankContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler>
                                                   errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader>
                                                   imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        // Only enforced when assertions are enabled. Without them a null provider is kept and
        // first fails when get() calls it.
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
     * Hands its arguments unchanged and in the same order to the constructor.
     */
    public static Factory<PerformaceRankPresenter> create(MembersInjector<PerformaceRankPresenter> membersInjector, Provider<PerformanceRankContract
            .Model> modelProvider, Provider<PerformanceRankContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler>
                                                            errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader>
                                                            imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new PerformaceRankPresenter_Factory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PerformaceRankPresenter get() {
        // The providers are read in parameter order on every call. The presenter returned is the
        // same object that injectMembers just injected.
        return (PerformaceRankPresenter) MembersInjectors.injectMembers(
                membersInjector,
                new PerformaceRankPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }
}
