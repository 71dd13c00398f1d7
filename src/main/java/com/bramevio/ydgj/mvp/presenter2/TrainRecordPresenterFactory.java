/*
 * Dagger factory that builds a new TrainRecordPresenter on each get() call. It takes one value
 * from each of the six providers in the constructor's parameter order, then runs the members
 * injector on the instance and returns it. The presenter's constructor dereferences the
 * Application and adds a decoration and adapter to the view's recycler view. get() therefore needs
 * a non-null application and a view that is ready to return its recycler view. The static create
 * method wraps the seven inputs in a new factory.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.TrainRecordContract;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrainRecordPresenterFactory implements Factory<TrainRecordPresenter> {
    private final MembersInjector<TrainRecordPresenter> membersInjector;

    private final Provider<TrainRecordContract.Model> modelProvider;
    private final Provider<TrainRecordContract.View> viewProvider;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

    public TrainRecordPresenterFactory(MembersInjector<TrainRecordPresenter> membersInjector,
                                       Provider<TrainRecordContract.Model> modelProvider,
                                           Provider<TrainRecordContract.View> viewProvider,
                                       Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<ImageLoader> imageLoaderProvider,
                                       Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails when get() uses it.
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
    public TrainRecordPresenter get() {
        // Nothing is cached, so every call yields a separate presenter with its own records,
        // months list and page counter.
        return createInstance();
    }

    public TrainRecordPresenter createInstance() {
        // Member injection happens after construction, so anything injected this way is not yet
        // set while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector,
                new TrainRecordPresenter(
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
     * Returns the factory typed as Factory, which keeps callers on the interface.
     */
    public static Factory<TrainRecordPresenter> create(MembersInjector<TrainRecordPresenter> membersInjector,
                                                 Provider<TrainRecordContract.Model> modelProvider,
                                                 Provider<TrainRecordContract.View> viewProvider,
                                                 Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new TrainRecordPresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
