/*
 * Dagger factory for NoticePresenter. It holds one provider for each constructor argument plus a
 * members injector. Each get() call asks every provider for a value, builds a new presenter from
 * them, and runs member injection on it before returning it. Nothing is cached here, so every call
 * yields a separate presenter.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract2.NoticeContract;

import dagger.internal.MembersInjectors;

public final class NoticePresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<NoticePresenter> membersInjector;
    private final javax.inject.Provider<NoticeContract.Model> noticeModelProvider;
    private final javax.inject.Provider<NoticeContract.View2> noticeViewProvider;
    private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private final javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

    /**
     * The assert checks run only when Java assertions are enabled; otherwise null arguments are
     * stored as given.
     */
    public NoticePresenterFactory(dagger.MembersInjector<NoticePresenter> membersInjector,
                                  javax.inject.Provider<NoticeContract.Model> noticeModelProvider, javax.inject.Provider<NoticeContract.View2> noticeViewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert noticeModelProvider != null;
        this.noticeModelProvider = noticeModelProvider;
        assert noticeViewProvider != null;
        this.noticeViewProvider = noticeViewProvider;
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
     * Static entry point that wraps the same seven arguments in a new factory.
     */
    public static dagger.internal.Factory<NoticePresenter> create(
            dagger.MembersInjector<NoticePresenter> membersInjector,
            javax.inject.Provider<NoticeContract.Model> noticeModelProvider, javax.inject.Provider<NoticeContract.View2> noticeViewProvider, javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider) {
        return new NoticePresenterFactory(membersInjector, noticeModelProvider, noticeViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object get() {
        return newNoticePresenter();
    }


    /**
     * Providers are queried in constructor order on every call. The members injector runs after
     * construction, so injected fields are set only once the constructor has finished.
     */
    public NoticePresenter newNoticePresenter() {
        return MembersInjectors.injectMembers(membersInjector,
                new NoticePresenter(noticeModelProvider.get(), noticeViewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }
}
