/*
 * Presenter for a real-name detail screen that only stores its collaborators next to the model and
 * view held by the base presenter, and drops them in onDestroy. Beyond that, it exposes the error
 * handler to callers.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeLogContract;

public class RealNameDetailPresenter extends com.jess.arms.mvp.BasePresenter<ExchangeLogContract.Model, ExchangeLogContract.View2> {

    private com.jess.arms.base.AppManager appManager;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;

    public RealNameDetailPresenter(ExchangeLogContract.Model model
            , ExchangeLogContract.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , com.jess.arms.base.AppManager appManager
    ) {
        // The base presenter keeps the model and view; the remaining collaborators are kept here
        // so onDestroy can clear them.
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown, so a presenter must not be used again once
        // destroyed; getErrorHandler would then return null.
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.errorHandler = null;
    }

    /**
     * Returns the handler given to the constructor, or null after onDestroy has run.
     */
    public me.jessyan.rxerrorhandler.core.RxErrorHandler getErrorHandler() {
        return errorHandler;
    }
}
