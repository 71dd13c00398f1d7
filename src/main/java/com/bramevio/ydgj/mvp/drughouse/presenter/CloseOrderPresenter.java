/*
 * Sends a signed request that sets an order's status, with an optional close reason, and reports
 * the outcome to the view. updateOrderState builds the parameter map from the cached user, signs
 * it with the user token and hands it to the model. The request runs on the IO scheduler, is
 * retried through RetryWithDelay(3, 2), and delivers its result on the main thread while bound to
 * the view's lifecycle. onDestroy drops the injected references, so updateOrderState must not be
 * called after it.
 */
package com.bramevio.ydgj.mvp.drughouse.presenter;

import android.app.Application;

import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.mvp.contract.drughouse.OrderStateContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import framework.rx.ErrorSubscriber;
import framework.tools.utils.FormatUtils;
import framework.tools.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CloseOrderPresenter extends com.jess.arms.mvp.BasePresenter<OrderStateContract.OrderStateModel, OrderStateContract.OrderStateView> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private com.jess.arms.base.AppManager appManager;

    public CloseOrderPresenter(OrderStateContract.OrderStateModel model, OrderStateContract.OrderStateView rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.base.AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The sign covers userId, userName, orderId and status, plus closeReason only when it is not
     * blank. Token is added after signing, so it is not among the signed fields, and any parameter
     * put into the map after the sign line would be left out too.
     */
    public void updateOrderState(String orderId, String closeReason, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppCache.getUserMessage().getId() + "");
        map.put("userName", AppCache.getUserMessage().getUserName());
        map.put("orderId", orderId);
        if (!FormatUtils.isBlank(closeReason)) {
            map.put("closeReason", closeReason);
        }
        map.put("status", status);
        map.put("sign", SignUtils.sign(map, AppCache.getUserMessage().getToken()));
        map.put("token", AppCache.getUserMessage().getToken());
        mModel.loadResult(map).subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(Bean data) {
                        // A response whose isSuccess is false is shown to the user as its msg.
                        // Failed requests never reach onNext; they arrive at the onError inherited
                        // from ErrorSubscriber instead.
                        if (data.isSuccess()) {
                            mRootView.updateOrderStateSuccess();
                        } else {
                            mRootView.showMessage(data.msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
