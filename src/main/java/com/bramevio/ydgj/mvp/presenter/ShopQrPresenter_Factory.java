/*
 * Creates ShopQrPresenter objects for Dagger from a members injector and one provider for each
 * presenter constructor argument. get() reads all six providers, passes their values to the
 * presenter constructor in its declared order, and runs member injection on the result before
 * handing it back. create offers the same construction as a static method.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.QrCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopQrPresenter_Factory implements Factory<ShopQrPresenter> {
    private final MembersInjector<ShopQrPresenter> membersInjector;
    private final Provider<QrCodeContract.QrCodeModel> modelProvider;
    private final Provider<QrCodeContract.QrCodeView> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ShopQrPresenter_Factory(MembersInjector<ShopQrPresenter> membersInjector, Provider<QrCodeContract.QrCodeModel> modelProvider, Provider<QrCodeContract.QrCodeView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored and fails
        // with a NullPointerException once get() calls it.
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
    public ShopQrPresenter get() {
        // Each call builds a new presenter from current provider values and injects its members
        // only after construction.
        return MembersInjectors.injectMembers(membersInjector, new ShopQrPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    public static Factory<ShopQrPresenter> create(MembersInjector<ShopQrPresenter> membersInjector, Provider<QrCodeContract.QrCodeModel> modelProvider, Provider<QrCodeContract.QrCodeView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Equivalent to the constructor, returned as the Factory interface.
        return new ShopQrPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
