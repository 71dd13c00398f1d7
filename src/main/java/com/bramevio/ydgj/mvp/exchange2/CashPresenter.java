/*
 * Presenter for ExchangeStatusContract's model and View2 that only keeps the error handler,
 * application, image loader and app manager it is built with and drops them when destroyed; it
 * sends no requests of its own.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeStatusContract;

public class CashPresenter extends com.jess.arms.mvp.BasePresenter<ExchangeStatusContract.Model, ExchangeStatusContract.View2> {
	private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private com.jess.arms.base.AppManager appManager;

	public CashPresenter(ExchangeStatusContract.Model model,
						 ExchangeStatusContract.View2 rootView,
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
	 * Runs the base teardown first, then clears the four references so a destroyed presenter no
	 * longer holds the application or its managers.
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
