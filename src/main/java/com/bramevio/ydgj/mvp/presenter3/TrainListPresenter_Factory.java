/*
 * Dagger factory for TrainListPresenter, with the same shape as the exercise one but bound to
 * TrainContract's model and view. Every get() builds a new presenter from fresh provider values,
 * and because the presenter's constructor attaches its adapter, the provided view must already
 * have its RecyclerView. Member injection runs after construction.
 */
package com.bramevio.ydgj.mvp.presenter3;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract2.TrainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TrainListPresenter_Factory implements Factory<TrainListPresenter> {
	private final MembersInjector<TrainListPresenter> membersInjector;
	private final Provider<TrainContract.Model> modelProvider;
	private final Provider<TrainContract.View2> viewProvider;
	private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<com.jess.arms.base.AppManager> appManagerProvider;

	public TrainListPresenter_Factory(MembersInjector<TrainListPresenter> membersInjector, Provider<TrainContract.Model> modelProvider, Provider<TrainContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
		// These asserts guard against null providers only when assertions are on. In ordinary runs
		// a null provider is stored without complaint.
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
	public TrainListPresenter get() {
		// Provider values are read in the constructor's parameter order, and the injected instance
		// is returned.
		return MembersInjectors.injectMembers(membersInjector, new TrainListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	/**
	 * This static helper just calls the constructor, so both paths apply the same checks.
	 */
	public static Factory<TrainListPresenter> create(MembersInjector<TrainListPresenter> membersInjector, Provider<TrainContract.Model> modelProvider, Provider<TrainContract.View2> viewProvider, Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.base.AppManager> appManagerProvider) {
		return new TrainListPresenter_Factory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}
}
