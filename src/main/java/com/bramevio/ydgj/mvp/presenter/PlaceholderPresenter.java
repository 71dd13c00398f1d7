package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.c;
import com.jess.arms.c.b;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.EmptyContract;

/**
 * Presenter with no behaviour of its own. It only holds the injected dependencies and releases
 * them on teardown.
 */
public class PlaceholderPresenter extends b<EmptyContract.EmptyModel, EmptyContract.EmptyView> {

    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private c appManager;

    public PlaceholderPresenter(EmptyContract.EmptyModel model, EmptyContract.EmptyView rootView
            , me.jessyan.rxerrorhandler.a.a_2 errorHandler
            , Application application
            , ImageLoader imageLoader
            , c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The references are cleared after the base cleanup so that nothing is held once the presenter
     * is torn down.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
