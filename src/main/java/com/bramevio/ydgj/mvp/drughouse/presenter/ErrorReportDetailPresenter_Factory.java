/*
 * Dagger factory for ErrorReportDetailPresenter: it holds a members injector plus one provider per
 * constructor argument. Each get() call builds a fresh presenter from the values the providers
 * return at that moment, then runs member injection on it and returns it. The static create method
 * wraps the same arguments into a new factory and is the usual way to obtain one.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.ErrorReportDetailContract;

import dagger.internal.MembersInjectors;

public final class ErrorReportDetailPresenter_Factory implements dagger.internal.Factory<ErrorReportDetailPresenter> {
	private final dagger.MembersInjector<ErrorReportDetailPresenter> membersInjector;
	private final javax.inject.Provider<ErrorReportDetailContract.ErrorReportDetailModel> modelProvider;
	private final javax.inject.Provider<ErrorReportDetailContract.ErrorReportDetailView> rootViewProvider;
	private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
	private final javax.inject.Provider<Application> applicationProvider;
	private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
	private final javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider;

	/**
	 * Each argument is asserted non-null before being stored; assert statements only run when
	 * assertions are enabled, so otherwise a null is stored as is and surfaces as a
	 * NullPointerException in get().
	 */
	public ErrorReportDetailPresenter_Factory(dagger.MembersInjector<ErrorReportDetailPresenter> membersInjector,
			javax.inject.Provider<ErrorReportDetailContract.ErrorReportDetailModel> modelProvider, javax.inject.Provider<ErrorReportDetailContract.ErrorReportDetailView> rootViewProvider,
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
	public ErrorReportDetailPresenter get() {
		// Arguments follow the presenter constructor order: model, view, error handler,
		// application, image loader, app manager. The presenter constructor calls the view right
		// away, so the view provider must already yield a usable view here; injectMembers runs
		// after construction and returns the same instance.
		return MembersInjectors.injectMembers(
				membersInjector,
				new ErrorReportDetailPresenter(
						modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get(),
						applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	/**
	 * Returns a new factory on every call; nothing in this class caches the presenters it creates,
	 * so each get() yields a separate instance.
	 */
	public static dagger.internal.Factory<ErrorReportDetailPresenter> create(

			dagger.MembersInjector<ErrorReportDetailPresenter> membersInjector,
			javax.inject.Provider<ErrorReportDetailContract.ErrorReportDetailModel> modelProvider,
			javax.inject.Provider<ErrorReportDetailContract.ErrorReportDetailView> rootViewProvider,
			javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
			javax.inject.Provider<Application> applicationProvider,
			javax.inject.Provider<ImageLoader> imageLoaderProvider,
			javax.inject.Provider<com.jess.arms.base.AppManager> appManagerProvider) {
		return new ErrorReportDetailPresenter_Factory(
				membersInjector, modelProvider, rootViewProvider,
				errorHandlerProvider, applicationProvider, imageLoaderProvider,
				appManagerProvider);
	}
}
