package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeLogContract;

/**
 * Presenter for the detail screen; it only holds its dependencies and exposes the error handler.
 */
public class RealNameDetailPresenter extends com.jess.arms.c.b<ExchangeLogContract.Model, ExchangeLogContract.View2> {

    private com.jess.arms.base.c appManager;
    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;

    public RealNameDetailPresenter(ExchangeLogContract.Model model
            , ExchangeLogContract.View2 rootView
            , me.jessyan.rxerrorhandler.a.a_2 handler
            , Application application
            , ImageLoader imageLoader
            , com.jess.arms.base.c appManager
    ) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void b() {
        super.b();
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.errorHandler = null;
    }

    public me.jessyan.rxerrorhandler.a.a_2 getErrorHandler() {
        return errorHandler;
    }
}
