/*
 * Presenter for a screen built on the simple contract. It only holds the error handler,
 * Application, image loader and app manager passed to its constructor, and it adds no behaviour
 * beyond BasePresenter.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.SimpleContract;
import com.bramevio.ydgj.mvp.contract.SimpleContract.Model;
import com.bramevio.ydgj.mvp.contract.SimpleContract.View2;

public class LoginPresenter extends BasePresenter<SimpleContract.Model, SimpleContract.View2> {
    public LoginPresenter(Model model, View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Runs the base teardown first, then drops every held reference, so a destroyed presenter does
     * not keep the Application or AppManager reachable.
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
