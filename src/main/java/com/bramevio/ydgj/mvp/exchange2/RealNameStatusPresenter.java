package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeTipContract;

/**
 * Presenter for the status screen; it only holds its dependencies and releases them on teardown.
 */
public class RealNameStatusPresenter extends com.jess.arms.c.b<ExchangeTipContract.Model, ExchangeTipContract.View2> {

    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.c appManager;

    public RealNameStatusPresenter(ExchangeTipContract.Model model
            , ExchangeTipContract.View2 rootView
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
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
