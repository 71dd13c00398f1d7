/*
 * Loads the details of one record and passes them to the view. requestDetail builds a signed
 * parameter map from the cached user and the record's id. It fetches the detail on a background
 * thread, retries if the request fails, and hands the payload to updateUI on the main thread.
 * onDestroy lets the base class tear down first, then drops the injected helpers.
 */
package com.bramevio.ydgj.mvp.exchange2;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.exchange.ExchangeDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.BaseJson2;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.ExchangeDetail;
import com.bramevio.ydgj.mvp.model.api.entity.exchange.RecordList;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the View2 side of the exchange detail contract; the base class holds the model and
 * view as mModel and mRootView.
 */
public class ExchangeDetailPresenter extends BasePresenter<ExchangeDetailContract.Model, ExchangeDetailContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public ExchangeDetailPresenter(ExchangeDetailContract.Model model, ExchangeDetailContract.View2 rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 封装公共参数
     */
    private Map<String, String> buildParams(RecordList recordList) {
        // Only userId and cashId are in the map when the sign is computed, so the signature covers
        // just those two, keyed with the user's token; the token itself is added afterwards and is
        // not signed. Reordering these puts changes the signature.
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + AppCache.getUserMessage().getId());
        params.put("cashId", recordList.getId() + "");
        //签名
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        //token
        params.put("token", AppCache.getUserMessage().getToken());
        return params;
    }

    /**
     * The user id and token are read from AppCache each time this is called, so the request uses
     * whoever is cached at that moment.
     */
    public void requestDetail(RecordList recordList) {
        // The request runs on the io scheduler and is retried up to three times, two seconds
        // apart, before an error reaches the subscriber; results are observed on the main thread
        // and bound to the view's lifecycle.
        mModel.getExchangeDetail(buildParams(recordList))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<BaseJson2<ExchangeDetail>>(application, errorHandler, mRootView, true) {
                    @Override
                    public void onNext(BaseJson2<ExchangeDetail> data) {
                        // Only the inner payload of the BaseJson2 wrapper reaches the view; no
                        // success flag is checked here.
                        mRootView.updateUI(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first, then the exception's
                        // message is shown to the user.
                        super.onError(e);
                        UiUtils.makeText(e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are cleared, so the presenter stops holding the
        // Application and helpers once the view is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
