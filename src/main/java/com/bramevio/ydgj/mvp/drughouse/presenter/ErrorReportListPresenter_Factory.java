/*
 * Dagger factory for ErrorReportListPresenter, built the same way as the detail factory. It stores
 * the members injector and the six providers. Every get() constructs a new presenter from the
 * current provider values, applies member injection, and returns that instance.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportListContract;

import dagger.internal.MembersInjectors;

public final class ErrorReportListPresenter_Factory implements dagger.internal.Factory<ErrorReportListPresenter> {
	private final dagger.MembersInjector<ErrorReportListPresenter> membersInjector;
	private final javax.inject.Provider<ErrorReportListContract.ErrorReportListModel> modelProvider;
	private final javax.inject.Provider<ErrorReportListContract.ErrorReportListView> rootViewProvider;
	private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
	private final javax.inject.Provider<Application> applicationProvider;
	private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
	private final javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

	/**
	 * The asserts check each argument only when assertions are enabled; otherwise the value is
	 * stored unchecked.
	 */
	public ErrorReportListPresenter_Factory(dagger.MembersInjector<ErrorReportListPresenter> membersInjector,
			javax.inject.Provider<ErrorReportListContract.ErrorReportListModel> modelProvider, javax.inject.Provider<ErrorReportListContract.ErrorReportListView> rootViewProvider,
			javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider,
			javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider) {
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
	public ErrorReportListPresenter get() {
		// The presenter constructor creates its adapter and registers it with the view, so the
		// view from rootViewProvider must be ready before this runs.
		return MembersInjectors.injectMembers(
				membersInjector,
				new ErrorReportListPresenter(
						modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get(),
						applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	/**
	 * Gives the same result as calling the constructor directly with these arguments; no scoping
	 * or caching is applied here.
	 */
	public static dagger.internal.Factory<ErrorReportListPresenter> create(

			dagger.MembersInjector<ErrorReportListPresenter> membersInjector,
			javax.inject.Provider<ErrorReportListContract.ErrorReportListModel> modelProvider,
			javax.inject.Provider<ErrorReportListContract.ErrorReportListView> rootViewProvider,
			javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
			javax.inject.Provider<Application> applicationProvider,
			javax.inject.Provider<ImageLoader> imageLoaderProvider,
			javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider) {
		return new ErrorReportListPresenter_Factory(
				membersInjector, modelProvider, rootViewProvider,
				errorHandlerProvider, applicationProvider, imageLoaderProvider,
				appManagerProvider);
	}
}
