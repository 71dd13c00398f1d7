/*
 * Presenter for ExchangeHistoryContract's model and View2 that stores the error handler,
 * application, image loader and app manager passed in and releases them when destroyed; it has no
 * request logic of its own.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeHistoryContract;

public class ExchangeRecordPresenter extends com.jess.arms.mvp.BasePresenter<ExchangeHistoryContract.Model, ExchangeHistoryContract.View2> {
	private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private com.jess.arms.base.AppManager appManager;

	public ExchangeRecordPresenter(ExchangeHistoryContract.Model model,
								   ExchangeHistoryContract.View2 rootView,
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
	 * The base teardown runs before the four references are set to null, so the presenter stops
	 * holding the application and managers.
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
