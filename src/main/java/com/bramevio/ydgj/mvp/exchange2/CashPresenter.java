package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeStatusContract;

/**
 * Presenter for the cash status screen; keeps the injected collaborators until teardown.
 */
public class CashPresenter extends com.jess.arms.c.b<ExchangeStatusContract.Model, ExchangeStatusContract.View2> {
	private me.jessyan.rxerrorhandler.a.a_2 rxErrorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private com.jess.arms.base.c appManager;

	/**
	 * The collaborators are assigned directly, without validation.
	 */
	public CashPresenter(ExchangeStatusContract.Model model,
						 ExchangeStatusContract.View2 rootView,
						 me.jessyan.rxerrorhandler.a.a_2 handler,
						 Application application,
						 ImageLoader imageLoader,
						 com.jess.arms.base.c appManager) {
		super(model, rootView);
		this.rxErrorHandler = handler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	/**
	 * The superclass teardown is called first; after that the four fields are null, and later use
	 * would find them cleared.
	 */
	@Override
	public void b() {
		super.b();
		this.rxErrorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
