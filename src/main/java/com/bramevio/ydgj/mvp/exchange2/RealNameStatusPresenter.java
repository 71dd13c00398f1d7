/*
 * Presenter for a real-name status screen that holds its collaborators beside the base presenter's
 * model and view and releases them on destroy. It adds no further behaviour.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeTipContract;

public class RealNameStatusPresenter extends com.jess.arms.mvp.BasePresenter<ExchangeTipContract.Model, ExchangeTipContract.View2> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    public RealNameStatusPresenter(ExchangeTipContract.Model model
            , ExchangeTipContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , com.jess.arms.base.AppManager appManager
    ) {
        // The model and view go to the base presenter; the other four are kept here only so
        // onDestroy can release them.
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the local references are cleared, leaving the
        // presenter unusable afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
