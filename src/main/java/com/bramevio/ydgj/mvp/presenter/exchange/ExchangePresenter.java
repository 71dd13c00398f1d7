/*
 * Holds the injected error handler, application, image loader and app manager for the
 * ConvertDetailContract screen, with model and view passed to the base presenter; it runs no
 * requests of its own.
 */
package com.bramevio.ydgj.mvp.presenter.exchange;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.mall.ConvertDetailContract;

public class ExchangePresenter extends com.jess.arms.mvp.BasePresenter<ConvertDetailContract.Model, ConvertDetailContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    public ExchangePresenter(ConvertDetailContract.Model model, ConvertDetailContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader
            , com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Calls the base cleanup first, then clears the four stored references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
