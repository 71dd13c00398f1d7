package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportDetailContract;

import dagger.internal.MembersInjectors;

/**
 * Builds a new ErrorReportDetailPresenter on each get(), pulling every dependency from its
 * provider at that moment.
 */
public final class ErrorReportDetailPresenter_Factory implements dagger.internal.b<ErrorReportDetailPresenter> {
	private final dagger.a_2<ErrorReportDetailPresenter> membersInjector;
	private final javax.a.a_2<ErrorReportDetailContract.ErrorReportDetailModel> modelProvider;
	private final javax.a.a_2<ErrorReportDetailContract.ErrorReportDetailView> rootViewProvider;
	private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;
	private final javax.a.a_2<Application> applicationProvider;
	private final javax.a.a_2<ImageLoader> imageLoaderProvider;
	private final javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

	public ErrorReportDetailPresenter_Factory(dagger.a_2<ErrorReportDetailPresenter> membersInjector,
			javax.a.a_2<ErrorReportDetailContract.ErrorReportDetailModel> modelProvider, javax.a.a_2<ErrorReportDetailContract.ErrorReportDetailView> rootViewProvider,
			javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider,
			javax.a.a_2<com.jess.arms.base.c> appManagerProvider) {
		// These checks only run with assertions enabled, so a null provider otherwise fails later,
		// inside get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
		assert rootViewProvider != null;
		this.rootViewProvider = rootViewProvider;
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
	public ErrorReportDetailPresenter get() {
		// The constructor runs first, so any members injected afterwards are not yet set while the
		// constructor wires the adapters to the view.
		return MembersInjectors.a(
				membersInjector,
				new ErrorReportDetailPresenter(
						modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get(),
						applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	/**
	 * Static entry point that only wraps the providers; nothing is resolved until get() is called.
	 */
	public static dagger.internal.b<ErrorReportDetailPresenter> create(

			dagger.a_2<ErrorReportDetailPresenter> membersInjector,
			javax.a.a_2<ErrorReportDetailContract.ErrorReportDetailModel> modelProvider,
			javax.a.a_2<ErrorReportDetailContract.ErrorReportDetailView> rootViewProvider,
			javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
			javax.a.a_2<Application> applicationProvider,
			javax.a.a_2<ImageLoader> imageLoaderProvider,
			javax.a.a_2<com.jess.arms.base.c> appManagerProvider) {
		return new ErrorReportDetailPresenter_Factory(
				membersInjector, modelProvider, rootViewProvider,
				errorHandlerProvider, applicationProvider, imageLoaderProvider,
				appManagerProvider);
	}
}
