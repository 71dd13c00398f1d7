/*
 * Supplies OrderListPresenter objects to Dagger from one Provider per constructor argument plus a
 * MembersInjector. get() draws a value from each provider in constructor order, builds the
 * presenter, then lets the injector fill its injected members. The model and view providers are
 * typed to MemberContract, matching the presenter's constructor. create wraps the constructor for
 * static use.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.MemberContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class OrderListPresenter_Factory implements Factory {
	private final dagger.MembersInjector<OrderListPresenter> membersInjector;
	/**
	 * Supplies the MemberContract model whose loaders the presenter calls for orders, member data
	 * and collections.
	 */
	private final javax.inject.Provider<MemberContract.MemberModel> orderModelProvider;
	private final javax.inject.Provider<MemberContract.MemberView> orderViewProvider;
	private final javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider;
	private final javax.inject.Provider<Application> applicationProvider;
	private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
	private final javax.inject.Provider<AppManager> appManagerProvider;

	public OrderListPresenter_Factory(
			dagger.MembersInjector<OrderListPresenter> membersInjector,
			javax.inject.Provider<MemberContract.MemberModel> orderModelProvider,
			javax.inject.Provider<MemberContract.MemberView> orderViewProvider,
			javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
			javax.inject.Provider<Application> applicationProvider,
			javax.inject.Provider<ImageLoader> imageLoaderProvider,
			javax.inject.Provider<AppManager> appManagerProvider) {
		// The asserts are skipped unless assertions are enabled, so null arguments may be stored.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert orderModelProvider != null;
		this.orderModelProvider = orderModelProvider;
		assert orderViewProvider != null;
		this.orderViewProvider = orderViewProvider;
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
    public OrderListPresenter get() {
		// The presenter's constructor attaches its adapter to the view it receives, so the view
		// provider must yield a usable view when get() runs. Each call makes a new presenter and a
		// new adapter.
		return MembersInjectors.injectMembers(
				membersInjector,
				new OrderListPresenter(
						orderModelProvider.get(),
						orderViewProvider.get(),
						errorHandlerProvider.get(),
						applicationProvider.get(),
						imageLoaderProvider.get(),
						appManagerProvider.get()));
	}

	/**
	 * Static entry point; the arguments pass straight to the constructor, and nothing is built
	 * until get() is called.
	 */
	public static Factory<OrderListPresenter> create(
			dagger.MembersInjector<OrderListPresenter> membersInjector,
			javax.inject.Provider<MemberContract.MemberModel> orderModelProvider,
			javax.inject.Provider<MemberContract.MemberView> orderViewProvider,
			javax.inject.Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> errorHandlerProvider,
			javax.inject.Provider<Application> applicationProvider,
			javax.inject.Provider<ImageLoader> imageLoaderProvider,
			javax.inject.Provider<AppManager> appManagerProvider) {
		return new OrderListPresenter_Factory(
				membersInjector, orderModelProvider, orderViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}
}
