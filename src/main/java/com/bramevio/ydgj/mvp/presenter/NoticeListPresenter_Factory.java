/*
 * Builds NoticeListPresenter instances for Dagger. It keeps one Provider per constructor argument
 * plus a MembersInjector. Each get() pulls a value from every provider, constructs a new presenter
 * and then runs member injection on it before returning it, so each call yields a separate
 * presenter.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.NoticeListContract;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
    private final MembersInjector<NoticeListPresenter> membersInjector;
    private final Provider<NoticeListContract.NoticeListModel> modelProvider;
    private final Provider<NoticeListContract.NoticeListView> viewProvider;
    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The asserts take effect only when JVM assertions are enabled; otherwise a null provider is
     * stored and fails later, in get().
     */
    public NoticeListPresenter_Factory(MembersInjector<NoticeListPresenter> membersInjector, Provider<NoticeListContract.NoticeListModel> modelProvider, Provider<NoticeListContract.NoticeListView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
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
    public NoticeListPresenter get() {
        // Provider values are passed in the presenter constructor's parameter order (model, view,
        // error handler, application, image loader, app manager). Swapping two of the same type
        // would compile but wire the wrong object.
        return MembersInjectors.injectMembers(this.membersInjector, new NoticeListPresenter(this.modelProvider.get(), this.viewProvider.get(), this.errorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
    }

    /**
     * Static shorthand for the constructor, with the same arguments and the same null checks.
     */
    public static Factory<NoticeListPresenter> create(MembersInjector<NoticeListPresenter> membersInjector, Provider<NoticeListContract.NoticeListModel> modelProvider, Provider<NoticeListContract.NoticeListView> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new NoticeListPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
