/*
 * Presenter for the contract's View2 that adds no behaviour of its own to BasePresenter. It only
 * keeps the error handler, application, image loader and app manager given to its constructor, and
 * it lets go of all four when it is destroyed.
 */
package com.bramevio.ydgj.mvp.presenter.salerecord;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.salerecord.SaleRecordBlankContract;

public class PhotoListPresenter extends com.jess.arms.mvp.BasePresenter<SaleRecordBlankContract.Model, SaleRecordBlankContract.View2> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    public PhotoListPresenter(SaleRecordBlankContract.Model model, SaleRecordBlankContract.View2 rootView,
                              me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, ImageLoader imageLoader,
                              com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first. The four references are then set to null, so that
        // holding on to this presenter no longer keeps them reachable.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
