/*
 * Builds PlaceholderPresenter objects for Dagger from EmptyContract model and view providers plus
 * four shared helpers. create and the constructor only store the injector and the providers. Every
 * get() call delegates to newInstance, which draws one value from each provider, constructs the
 * presenter, and runs member injection on it before handing it back.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.EmptyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Raw Factory type: get() hands out Object, and callers must cast it to PlaceholderPresenter.
 */
public final class MainPresenterMembersInjector implements Factory {
    private final MembersInjector<PlaceholderPresenter> membersInjector;
    private final Provider<EmptyContract.EmptyModel> modelProvider;
    private final Provider<EmptyContract.EmptyView> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MainPresenterMembersInjector(MembersInjector<PlaceholderPresenter> membersInjector,
        Provider<EmptyContract.EmptyModel> modelProvider, Provider<EmptyContract.EmptyView> viewProvider,
        Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // These checks only run with assertions enabled. Without them, a null provider surfaces
        // later as a NullPointerException inside newInstance.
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
     * Typed static entry point, equivalent to calling the constructor.
     */
    public static Factory<PlaceholderPresenter> create(MembersInjector<PlaceholderPresenter> membersInjector,
        Provider<EmptyContract.EmptyModel> modelProvider, Provider<EmptyContract.EmptyView> viewProvider,
        Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MainPresenterMembersInjector(membersInjector, modelProvider, viewProvider,
            errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public PlaceholderPresenter newInstance() {
        // Argument order must match the PlaceholderPresenter constructor: model, view, error
        // handler, application, image loader, app manager. The injector then fills that instance
        // and returns the same object.
        return MembersInjectors.injectMembers(membersInjector, new PlaceholderPresenter(modelProvider.get(),
            viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
            appManagerProvider.get()));
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
