/*
 * Dagger factory for SalesRecordEditPresenter. Each get() pulls one instance from each of the six
 * providers and passes them to the constructor in the order model, view, error handler,
 * application, image loader, app manager. It then runs the members injector on the new presenter
 * before returning it, so every call yields a new presenter.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.salerecord.ModifyRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesRecordEditPresenter_Factory implements Factory<SalesRecordEditPresenter> {
	private final MembersInjector<SalesRecordEditPresenter> membersInjector;
	private final Provider<ModifyRecordContract.Model> modelProvider;
	private final Provider<ModifyRecordContract.View2> viewProvider;
	private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

	public SalesRecordEditPresenter_Factory(MembersInjector<SalesRecordEditPresenter> membersInjector,
																					Provider<ModifyRecordContract.Model> modelProvider,
																					Provider<ModifyRecordContract.View2> viewProvider,
																					Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
																					Provider<Application> applicationProvider,
																					Provider<ImageLoader> imageLoaderProvider,
																					Provider<com.jess.arms.base.AppManager> appManagerProvider
	) {
		// These checks run only with assertions enabled; otherwise a null provider is stored as is
		// and fails only when get() uses it.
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
	public SalesRecordEditPresenter get() {
		// Constructor side effects, such as setting the view's adapters and picture listeners,
		// happen before member injection, because injectMembers receives the already built
		// presenter.
		return MembersInjectors.injectMembers(
				membersInjector, new SalesRecordEditPresenter(
						modelProvider.get(),
						viewProvider.get(),
						errorHandlerProvider.get(),
						applicationProvider.get(),
						imageLoaderProvider.get(),
						appManagerProvider.get()
				));
	}

	/**
	 * Static entry point that only wraps the constructor, letting component code hold the result
	 * as a plain Factory.
	 */
	public static Factory<SalesRecordEditPresenter> create(MembersInjector<SalesRecordEditPresenter> membersInjector,
																																 Provider<ModifyRecordContract.Model> modelProvider,
																																 Provider<ModifyRecordContract.View2> viewProvider,
																																 Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
																																 Provider<Application> applicationProvider,
																																 Provider<ImageLoader> imageLoaderProvider,
																																 Provider<com.jess.arms.base.AppManager> appManagerProvider
	) {
		return new SalesRecordEditPresenter_Factory(
				membersInjector, modelProvider, viewProvider,
				errorHandlerProvider,
				applicationProvider,
				imageLoaderProvider,
				appManagerProvider
		);
	}

}
