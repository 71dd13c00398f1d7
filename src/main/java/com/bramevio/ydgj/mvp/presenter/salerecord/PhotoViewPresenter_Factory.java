/*
 * Dagger factory for PhotoViewPresenter. It stores a MembersInjector and six providers, one per
 * constructor parameter. Every get() call builds a new presenter from the providers' current
 * values and then applies member injection to it. Whether those values are shared between
 * presenters is decided by how the providers are scoped, not here. create is a static shortcut to
 * the constructor, used when wiring the component.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordEmptyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoViewPresenter_Factory implements Factory<PhotoViewPresenter> {
    /**
     * Applied after construction, so member injection never sees a half-built presenter.
     */
    private final MembersInjector<PhotoViewPresenter> membersInjector;
    private final Provider<SaleRecordEmptyContract.Model> modelProvider;
    private final Provider<SaleRecordEmptyContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

    public PhotoViewPresenter_Factory(MembersInjector<PhotoViewPresenter> membersInjector, Provider<SaleRecordEmptyContract
            .Model> modelProvider, Provider<SaleRecordEmptyContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler>
            errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader>
                                              imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        // Null checks happen only when the runtime has assertions enabled. Without them a null
        // provider is accepted here and first fails inside get().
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
     * Same arguments in the same order as the constructor; it adds no checks of its own.
     */
    public static Factory<PhotoViewPresenter> create(MembersInjector<PhotoViewPresenter> membersInjector, Provider<SaleRecordEmptyContract
            .Model> modelProvider, Provider<SaleRecordEmptyContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler>
                                                       errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader>
                                                       imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new PhotoViewPresenter_Factory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PhotoViewPresenter get() {
        // Values are pulled in parameter order, from model to app manager, on every call. The
        // instance returned by injectMembers is the one just constructed.
        return (PhotoViewPresenter) MembersInjectors.injectMembers(
                membersInjector,
                new PhotoViewPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }
}
