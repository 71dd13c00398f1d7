/*
 * Supplies UserAddressPresenter instances for Dagger. Each get builds a new presenter from one
 * fresh value per provider, in the constructor's parameter order (model, view, error handler,
 * application, image loader, app manager). It then returns the instance after the members injector
 * has processed it. create is a static shortcut for the constructor.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.AddressEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserAddressPresenter_Factory implements Factory<UserAddressPresenter> {
    private final MembersInjector<UserAddressPresenter> membersInjector;
    private final Provider<AddressEditContract.Model> modelProvider;
    private final Provider<AddressEditContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

    /**
     * Null checks here run only with JVM assertions on. Without them, a null provider is kept and
     * fails on the first get.
     */
    public UserAddressPresenter_Factory(MembersInjector<UserAddressPresenter> membersInjector, Provider<AddressEditContract.Model> modelProvider, Provider<AddressEditContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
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
    public UserAddressPresenter get() {
        // No instance is cached by this factory; a second get call yields a second presenter.
        return MembersInjectors.injectMembers(membersInjector, new UserAddressPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Returns a new factory for the given providers, typed as Factory<UserAddressPresenter>.
     */
    public static Factory<UserAddressPresenter> create(MembersInjector<UserAddressPresenter> membersInjector, Provider<AddressEditContract.Model> modelProvider, Provider<AddressEditContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new UserAddressPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
