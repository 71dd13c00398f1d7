/*
 * Dagger factory that creates FindDetailPresenter instances. It stores a members injector and one
 * provider per constructor argument. Each get call asks every provider for a value, constructs a
 * new presenter, runs member injection on it and returns that instance.
 */
package com.bramevio.ydgj.mvp.presenter.find;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.find.FindContract;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindDetailPresenterFactory implements Factory<FindDetailPresenter> {
    private final MembersInjector<FindDetailPresenter> membersInjector;

    private final Provider<FindContract.Model> modelProvider;

    private final Provider<FindContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public FindDetailPresenterFactory(MembersInjector<FindDetailPresenter> membersInjector, Provider<FindContract.Model> modelProvider, Provider<FindContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
    {
        // These null checks depend on assertions being enabled. When they are disabled, a missing
        // provider surfaces later as a failure inside get.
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
    public FindDetailPresenter get()
    {
        // Values are taken from the providers in this order: model, view, error handler,
        // application, image loader, app manager. The injector then completes the built object.
        return MembersInjectors.injectMembers(
                membersInjector,
                new FindDetailPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Equivalent to calling the constructor directly with the same arguments.
     */
    public static Factory<FindDetailPresenter> create(MembersInjector<FindDetailPresenter> membersInjector, Provider<FindContract.Model> modelProvider, Provider<FindContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider){
        return new FindDetailPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


}
