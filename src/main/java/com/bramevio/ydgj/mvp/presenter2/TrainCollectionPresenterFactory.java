/*
 * Dagger factory that builds a new TrainCollectionPresenter on every get() call. It pulls one
 * value from each of the six providers, passes them to the constructor in its parameter order,
 * then runs the members injector on the new instance and returns it. The presenter's constructor
 * calls into the view to set up its recycler view, so get() should only be invoked once the view
 * provider can supply a view that is ready for that. The static create method wraps the seven
 * inputs in a new factory.
 */
package com.bramevio.ydgj.mvp.presenter2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.train.TrainCollectionListContract;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrainCollectionPresenterFactory implements Factory<TrainCollectionPresenter> {
    private final MembersInjector<TrainCollectionPresenter> membersInjector;

    private final Provider<TrainCollectionListContract.Model> modelProvider;
    private final Provider<TrainCollectionListContract.View> viewProvider;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

    public TrainCollectionPresenterFactory(MembersInjector<TrainCollectionPresenter> membersInjector,
                                       Provider<TrainCollectionListContract.Model> modelProvider,
                                           Provider<TrainCollectionListContract.View> viewProvider,
                                       Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<ImageLoader> imageLoaderProvider,
                                       Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // as is and fails when get() dereferences it.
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
    public TrainCollectionPresenter get() {
        // Nothing is cached, so two calls return two distinct presenters, each with its own list,
        // adapter and page counter.
        return createInstance();
    }

    public TrainCollectionPresenter createInstance() {
        // Member injection runs after construction, so anything injected this way is not yet set
        // while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector,
                new TrainCollectionPresenter(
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
     * Returns the new factory typed as Factory, which keeps callers off the concrete class.
     */
    public static Factory<TrainCollectionPresenter> create(MembersInjector<TrainCollectionPresenter> membersInjector,
                                                 Provider<TrainCollectionListContract.Model> modelProvider,
                                                 Provider<TrainCollectionListContract.View> viewProvider,
                                                 Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new TrainCollectionPresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
