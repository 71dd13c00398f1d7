/*
 * Presenter for CoinContract's model and View2 that holds the error handler, application, image
 * loader and app manager it receives and drops them on destroy; it defines no requests.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.CoinContract;

public class WithdrawPresenter extends com.jess.arms.mvp.BasePresenter<CoinContract.Model, CoinContract.View2> {
	private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private com.jess.arms.base.AppManager appManager;

	public WithdrawPresenter(CoinContract.Model model,
			CoinContract.View2 rootView,
			me.jessyan.rxerrorhandler.core.RxErrorHandler handler,
			Application application,
			ImageLoader imageLoader,
			com.jess.arms.base.AppManager appManager) {
		super(model, rootView);
		this.rxErrorHandler = handler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	/**
	 * Calls the base teardown first and then nulls the four references so they are not kept past
	 * destruction.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.rxErrorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

}
