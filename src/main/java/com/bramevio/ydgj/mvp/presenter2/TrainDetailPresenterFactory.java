/*
 * Dagger factory that creates a fresh TrainDetailPresenter on each get() call. It takes one value
 * from each of the six providers in the constructor's parameter order, then runs the members
 * injector on the result and returns it. The constructor only stores its arguments, so building
 * the presenter does not call into the view. The static create method wraps the seven inputs in a
 * new factory.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.TrainDetailContract;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrainDetailPresenterFactory implements Factory<TrainDetailPresenter> {
    private final MembersInjector<TrainDetailPresenter> membersInjector;

    private final Provider<TrainDetailContract.Model> modelProvider;
    private final Provider<TrainDetailContract.View> viewProvider;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

    public TrainDetailPresenterFactory(MembersInjector<TrainDetailPresenter> membersInjector,
                                       Provider<TrainDetailContract.Model> modelProvider,
                                       Provider<TrainDetailContract.View> viewProvider,
                                       Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<ImageLoader> imageLoaderProvider,
                                       Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails once get() dereferences it.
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
    public TrainDetailPresenter get() {
        // Nothing is cached, so every call yields a separate presenter with its own loaded detail.
        return createInstance();
    }

    public TrainDetailPresenter createInstance() {
        // Member injection runs after the constructor, so anything injected this way is not yet
        // available inside it.
        return MembersInjectors.injectMembers(membersInjector,
                new TrainDetailPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()
                )
        );
    }

    /**
     * Returns the factory typed as Factory, so callers depend only on the interface.
     */
    public static Factory<TrainDetailPresenter> create(MembersInjector<TrainDetailPresenter> membersInjector,
                                                 Provider<TrainDetailContract.Model> modelProvider,
                                                 Provider<TrainDetailContract.View> viewProvider,
                                                 Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new TrainDetailPresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
