package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract2.NoticeContract;

import dagger.internal.MembersInjectors;

/**
 * Dagger factory for NoticePresenter: it creates the presenter from six providers and then applies
 * members injection.
 */
public final class NoticePresenterFactory implements dagger.internal.b {
    private final dagger.a_2<NoticePresenter> membersInjector;
    private final javax.a.a_2<NoticeContract.Model> noticeModelProvider;
    private final javax.a.a_2<NoticeContract.View2> noticeViewProvider;
    private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;
    private final javax.a.a_2<Application> applicationProvider;
    private final javax.a.a_2<ImageLoader> imageLoaderProvider;
    private final javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

    public NoticePresenterFactory(dagger.a_2<NoticePresenter> membersInjector,
                                  javax.a.a_2<NoticeContract.Model> noticeModelProvider, javax.a.a_2<NoticeContract.View2> noticeViewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<com.jess.arms.base.c> appManagerProvider) {
        // These are assertion-only null checks; with assertions disabled, a null provider fails
        // only when newNoticePresenter calls get() on it.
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

    public static dagger.internal.b<NoticePresenter> create(
            dagger.a_2<NoticePresenter> membersInjector,
            javax.a.a_2<NoticeContract.Model> noticeModelProvider, javax.a.a_2<NoticeContract.View2> noticeViewProvider, javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider, javax.a.a_2<com.jess.arms.base.c> appManagerProvider) {
        return new NoticePresenterFactory(membersInjector, noticeModelProvider, noticeViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public Object get() {
        return newNoticePresenter();
    }


    /**
     * Each call asks every provider again and returns a new presenter, so this factory does no
     * scoping or reuse.
     */
    public NoticePresenter newNoticePresenter() {
        return MembersInjectors.a(membersInjector,
                new NoticePresenter(noticeModelProvider.get(), noticeViewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }
}
