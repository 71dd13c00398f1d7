package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.c;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.NoticeDetailContract;

import dagger.internal.MembersInjectors;
import dagger.internal.b;

/**
 * Builds a new NoticeDetailPresenter on every get(), from the providers, and then runs member
 * injection on it.
 */
public final class NoticeDetailPresenter_Factory implements b {
	private final dagger.a_2<NoticeDetailPresenter> membersInjector;
	private final javax.a.a_2<NoticeDetailContract.NoticeDetailModel> noticeModelProvider;
	private final javax.a.a_2<NoticeDetailContract.NoticeDetailView> noticeViewProvider;
	private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;
	private final javax.a.a_2<Application> applicationProvider;
	private final javax.a.a_2<ImageLoader> imageLoaderProvider;
	private final javax.a.a_2<c> appManagerProvider;

	public NoticeDetailPresenter_Factory(
			dagger.a_2<NoticeDetailPresenter> membersInjector,
			javax.a.a_2<NoticeDetailContract.NoticeDetailModel> noticeModelProvider,
			javax.a.a_2<NoticeDetailContract.NoticeDetailView> noticeViewProvider,
			javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
			javax.a.a_2<Application> applicationProvider,
			javax.a.a_2<ImageLoader> imageLoaderProvider,
			javax.a.a_2<c> appManagerProvider) {
		// These asserts only check for null when assertions are enabled.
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

	@Override
    public NoticeDetailPresenter get() {
		// The providers are called in constructor-argument order, and member injection runs after
		// construction.
		return MembersInjectors.a(
				membersInjector,
				new NoticeDetailPresenter(
						noticeModelProvider.get(),
						noticeViewProvider.get(),
						errorHandlerProvider.get(),
						applicationProvider.get(),
						imageLoaderProvider.get(),
						appManagerProvider.get()));
	}

	/**
	 * Static entry point that wraps the seven providers in a factory.
	 */
	public static b<NoticeDetailPresenter> create(
			dagger.a_2<NoticeDetailPresenter> membersInjector,
			javax.a.a_2<NoticeDetailContract.NoticeDetailModel> noticeModelProvider,
			javax.a.a_2<NoticeDetailContract.NoticeDetailView> noticeViewProvider,
			javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
			javax.a.a_2<Application> applicationProvider,
			javax.a.a_2<ImageLoader> imageLoaderProvider,
			javax.a.a_2<c> appManagerProvider) {
		return new NoticeDetailPresenter_Factory(
				membersInjector, noticeModelProvider, noticeViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}
}
