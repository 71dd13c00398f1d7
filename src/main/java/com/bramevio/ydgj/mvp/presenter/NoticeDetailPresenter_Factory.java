/*
 * Creates NoticeDetailPresenter objects for Dagger. It keeps one Provider per constructor argument
 * plus a MembersInjector. get() asks each provider for a value, calls the constructor with them,
 * and then runs the injector on the new object, so member injection happens after the constructor
 * has finished. create is a static shortcut to the constructor and takes the same arguments in the
 * same order.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.NoticeDetailContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class NoticeDetailPresenter_Factory implements Factory {
	/**
	 * Applied to every presenter after construction to fill its injected members.
	 */
	private final dagger.MembersInjector<NoticeDetailPresenter> membersInjector;
	private final javax.inject.Provider<NoticeDetailContract.NoticeDetailModel> noticeModelProvider;
	private final javax.inject.Provider<NoticeDetailContract.NoticeDetailView> noticeViewProvider;
	private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
	private final javax.inject.Provider<Application> applicationProvider;
	private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
	private final javax.inject.Provider<AppManager> appManagerProvider;

	public NoticeDetailPresenter_Factory(
			dagger.MembersInjector<NoticeDetailPresenter> membersInjector,
			javax.inject.Provider<NoticeDetailContract.NoticeDetailModel> noticeModelProvider,
			javax.inject.Provider<NoticeDetailContract.NoticeDetailView> noticeViewProvider,
			javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
			javax.inject.Provider<Application> applicationProvider,
			javax.inject.Provider<ImageLoader> imageLoaderProvider,
			javax.inject.Provider<AppManager> appManagerProvider) {
		// These checks run only when the JVM has assertions enabled; otherwise a null argument is
		// stored as it is.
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
		// Providers are read in the constructor's parameter order: model, view, error handler,
		// application, image loader, app manager. Each call builds a new presenter instance.
		return MembersInjectors.injectMembers(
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
	 * Returns the factory under the generic Factory type; nothing is built until get() is called.
	 */
	public static Factory<NoticeDetailPresenter> create(
			dagger.MembersInjector<NoticeDetailPresenter> membersInjector,
			javax.inject.Provider<NoticeDetailContract.NoticeDetailModel> noticeModelProvider,
			javax.inject.Provider<NoticeDetailContract.NoticeDetailView> noticeViewProvider,
			javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
			javax.inject.Provider<Application> applicationProvider,
			javax.inject.Provider<ImageLoader> imageLoaderProvider,
			javax.inject.Provider<AppManager> appManagerProvider) {
		return new NoticeDetailPresenter_Factory(
				membersInjector, noticeModelProvider, noticeViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}
}
