package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportListContract;

import dagger.internal.MembersInjectors;

/**
 * Builds a new ErrorReportListPresenter on each get(); its paging state and list therefore start
 * fresh per instance.
 */
public final class ErrorReportListPresenter_Factory implements dagger.internal.b<ErrorReportListPresenter> {
	private final dagger.a_2<ErrorReportListPresenter> membersInjector;
	private final javax.a.a_2<ErrorReportListContract.ErrorReportListModel> modelProvider;
	private final javax.a.a_2<ErrorReportListContract.ErrorReportListView> rootViewProvider;
	private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;
	private final javax.a.a_2<Application> applicationProvider;
	private final javax.a.a_2<ImageLoader> imageLoaderProvider;
	private final javax.a.a_2<com.jess.arms.base.c> appManagerProvider;

	public ErrorReportListPresenter_Factory(dagger.a_2<ErrorReportListPresenter> membersInjector,
			javax.a.a_2<ErrorReportListContract.ErrorReportListModel> modelProvider, javax.a.a_2<ErrorReportListContract.ErrorReportListView> rootViewProvider,
			javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<ImageLoader> imageLoaderProvider,
			javax.a.a_2<com.jess.arms.base.c> appManagerProvider) {
		// Enforced only with assertions enabled; otherwise a null provider surfaces as a failure
		// in get().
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
		// The constructor runs before member injection, so it already sets the adapter and click
		// listener without any injected members.
		return MembersInjectors.a(
				membersInjector,
				new ErrorReportListPresenter(
						modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get(),
						applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	/**
	 * Static entry point that only stores the providers; no dependency is created until get() is
	 * called.
	 */
	public static dagger.internal.b<ErrorReportListPresenter> create(

			dagger.a_2<ErrorReportListPresenter> membersInjector,
			javax.a.a_2<ErrorReportListContract.ErrorReportListModel> modelProvider,
			javax.a.a_2<ErrorReportListContract.ErrorReportListView> rootViewProvider,
			javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
			javax.a.a_2<Application> applicationProvider,
			javax.a.a_2<ImageLoader> imageLoaderProvider,
			javax.a.a_2<com.jess.arms.base.c> appManagerProvider) {
		return new ErrorReportListPresenter_Factory(
				membersInjector, modelProvider, rootViewProvider,
				errorHandlerProvider, applicationProvider, imageLoaderProvider,
				appManagerProvider);
	}
}
