package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.c;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.MemberContract;

import dagger.internal.MembersInjectors;
import dagger.internal.b;

/**
 * Builds a new OrderListPresenter on every get(), from the providers, and then runs member
 * injection on it.
 */
public final class OrderListPresenter_Factory implements b {
	private final dagger.a_2<OrderListPresenter> membersInjector;
	private final javax.a.a_2<MemberContract.MemberModel> orderModelProvider;
	private final javax.a.a_2<MemberContract.MemberView> orderViewProvider;
	private final javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider;
	private final javax.a.a_2<Application> applicationProvider;
	private final javax.a.a_2<ImageLoader> imageLoaderProvider;
	private final javax.a.a_2<c> appManagerProvider;

	public OrderListPresenter_Factory(
			dagger.a_2<OrderListPresenter> membersInjector,
			javax.a.a_2<MemberContract.MemberModel> orderModelProvider,
			javax.a.a_2<MemberContract.MemberView> orderViewProvider,
			javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
			javax.a.a_2<Application> applicationProvider,
			javax.a.a_2<ImageLoader> imageLoaderProvider,
			javax.a.a_2<c> appManagerProvider) {
		// These asserts only run with assertions enabled. Otherwise a null provider fails later,
		// in get().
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
		// The providers are called in constructor-argument order, and member injection runs after
		// construction.
		return MembersInjectors.a(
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
	 * Static entry point that wraps the seven providers in a factory.
	 */
	public static b<OrderListPresenter> create(
			dagger.a_2<OrderListPresenter> membersInjector,
			javax.a.a_2<MemberContract.MemberModel> orderModelProvider,
			javax.a.a_2<MemberContract.MemberView> orderViewProvider,
			javax.a.a_2<me.jessyan.rxerrorhandler.a.a_2> errorHandlerProvider,
			javax.a.a_2<Application> applicationProvider,
			javax.a.a_2<ImageLoader> imageLoaderProvider,
			javax.a.a_2<c> appManagerProvider) {
		return new OrderListPresenter_Factory(
				membersInjector, orderModelProvider, orderViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}
}
