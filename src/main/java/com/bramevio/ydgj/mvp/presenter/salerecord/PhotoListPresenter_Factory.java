/*
 * Builds PhotoListPresenter instances for Dagger. It holds one Provider for each constructor
 * argument plus a MembersInjector. Each get() call takes a value from every provider, constructs
 * the presenter and then runs member injection on it. Whether two get() calls share a dependency
 * depends on the provider passed in, not on this class. The static create method only wraps the
 * constructor, so a component wires the factory once and calls get() whenever it needs a
 * presenter.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordBlankContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoListPresenter_Factory implements Factory<PhotoListPresenter> {
    /**
     * Runs on each presenter after its constructor has returned, so any injected members are
     * filled in on an object that is already fully built.
     */
    private final MembersInjector<PhotoListPresenter> membersInjector;
    private final Provider<SaleRecordBlankContract.Model> modelProvider;
    private final Provider<SaleRecordBlankContract.View2> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

    public PhotoListPresenter_Factory(MembersInjector<PhotoListPresenter> membersInjector, Provider<SaleRecordBlankContract.Model> modelProvider, Provider<SaleRecordBlankContract
            .View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application>
                                              applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.base.AppManager>
                                              appManagerProvider) {
        // These asserts are only checked when Java assertions are enabled. If they are off, a null
        // provider is stored without complaint and only fails with a NullPointerException when
        // get() calls it.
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
     * Passes the seven arguments unchanged to the constructor, in the same order.
     */
    public static Factory<PhotoListPresenter> create(MembersInjector<PhotoListPresenter> membersInjector, Provider<SaleRecordBlankContract.Model> modelProvider,
                                               Provider<SaleRecordBlankContract.View2> viewProvider,
                                               Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application>
                                                       applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                               Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new PhotoListPresenter_Factory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PhotoListPresenter get() {
        // The providers are called in constructor order, model first and app manager last.
        // injectMembers hands back the same instance it injected, so the caller gets the
        // constructed presenter itself.
        return (PhotoListPresenter)
                MembersInjectors.injectMembers(
                        membersInjector,
                        new PhotoListPresenter(
                                modelProvider.get(),
                                viewProvider.get(),
                                errorHandlerProvider.get(),
                                applicationProvider.get(),
                                imageLoaderProvider.get(),
                                appManagerProvider.get()));
    }
}
