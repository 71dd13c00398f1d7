package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.c;
import com.jess.arms.c.b;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.SimpleContract;
import com.bramevio.ydgj.mvp.contract.SimpleContract.Model;
import com.bramevio.ydgj.mvp.contract.SimpleContract.View2;

/**
 * Presenter for the login screen; it only holds shared dependencies and releases them on teardown.
 */
public class LoginPresenter extends b<SimpleContract.Model, SimpleContract.View2> {
    public LoginPresenter(Model model, View2 rootView, me.jessyan.rxerrorhandler.a.a_2 handler, Application application, ImageLoader imageLoader, c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private c appManager;

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
