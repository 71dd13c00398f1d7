package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.c;
import com.jess.arms.c.b;
import com.jess.arms.d.f;
import com.jess.arms.d.h;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.contract.OrderDetailContract;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDetail;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;
import com.bramevio.ydgj.mvp.view.adapter.activity.OrderDetailAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import framework.rx.ErrorSubscriber;
import framework.tools.utils.SignUtils;
import framework.tools.utils.StringUtil;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import util.log.Logger;

/**
 * 订单详情
 */

public class OrderDetailPresenter extends b<OrderDetailContract.OrderDetailModel, OrderDetailContract.OrderDetailView> {

    private me.jessyan.rxerrorhandler.a.a_2 errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private c appManager;
    private OrderDetailAdapter adapter;
    private List<OrderDetail.OrderMessage.OrderDetailListBean> orderItems;
    private SystemDate systemDate;

    /**
     * The adapter is attached to the view in the constructor, so the view must already accept
     * setAdapter when the presenter is built.
     */
    public OrderDetailPresenter(OrderDetailContract.OrderDetailModel model, OrderDetailContract.OrderDetailView rootView,
                                me.jessyan.rxerrorhandler.a.a_2 handler, Application application, ImageLoader imageLoader, c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        orderItems = new ArrayList<>();
        adapter = new OrderDetailAdapter(orderItems);
        d_3.setAdapter(adapter);
    }

    /**
     * At least one of orderId or verificateCode must be non-blank. If both are blank, only a log
     * line is written and no request is made.
     */
    public void loadOrderDetail(final String orderId, final String verificateCode) {
        if (StringUtil.isBlank(orderId) && StringUtil.isBlank(verificateCode)){
            Logger.log("orderId and verificateCode = null;");
        }else {
            // Old items are cleared before the request starts, so a reload never appends onto a
            // previous order.
            if (orderItems.size() > 0)
                orderItems.clear();
            Map<String, String> params = new HashMap<>();
            // With no cached user, the view is sent to log in again and no request is made.
            if (AppCache.getUserMessage() == null || StringUtil.isBlank(AppCache.getUserMessage().getId()+"")) {
                Logger.log("orderDetail userId = null;");
                d_3.againLogin();
                return ;
            }
            params.put("userId", AppCache.getUserMessage().getId()+"");
            // Token is added after signing, so it is never part of the signed map.
            params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
            params.put("token", AppCache.getUserMessage().getToken());
            // The server date is fetched first, and the order detail request is then chained onto
            // it through flatMap.
            c_3.loadSystemDate(params)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            d_3.showLoading();
                        }
                    })
                    .flatMap(new Func1<SystemDate, Observable<OrderDetail>>() {
                        @Override
                        public Observable<OrderDetail> call(SystemDate sd) {
                            if (sd.isSuccess()){
                                systemDate = sd;
                            }else {
                                systemDate = new SystemDate();
                                systemDate.setData(new Date().getTime());
                            }
                            Map<String, String> params = new HashMap<>();
                            params.put("userId", AppCache.getUserMessage().getId()+"");
                            // drugstoreId is filled from AppCache.getToken(). It is not a separate
                            // shop id.
                            params.put("drugstoreId", AppCache.getToken()+"");
                            // When both values are given, orderId wins and verificateCode is not
                            // sent.
                            if (!StringUtil.isBlank(orderId) && !StringUtil.isBlank(verificateCode)){
                                params.put("orderId", orderId);
                            }else if (!StringUtil.isBlank(orderId)){
                                params.put("orderId", orderId);
                            }else if (!StringUtil.isBlank(verificateCode)){
                                params.put("verificateCode", verificateCode);
                            }
                            params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
                            params.put("token", AppCache.getUserMessage().getToken());
                            Logger.log("verificateCode = ***");
                            return c_3.getOrderDetail(
                            params);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(h.b(d_3))
                    .subscribe(new ErrorSubscriber<OrderDetail>(application, errorHandler, d_3) {
                        @Override
                        public void onNext(OrderDetail orderDetail) {
                            Logger.log("orderDetail message = " + orderDetail.msg);
                            if (orderDetail.isSuccess()){
                                d_3.initView(orderDetail.getData());
                                // The view is initialised before the items are appended, then the
                                // adapter is notified of the change.
                                orderItems.addAll(orderDetail.getData().getOrderDetailList());
                                adapter.notifyDataSetChanged();
                            }else {
                                d_3.showMessage(orderDetail.msg);
                            }
                            // hideLoading runs on both success and failure responses. Errors are
                            // handled by ErrorSubscriber instead.
                            d_3.hideLoading();
                        }
                    });
        }
    }

    /**
     * closeReason is sent only when it is non-blank. status is always sent.
     */
    public void updateOrderState(String orderId, String closeReason, String status){
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId()+"");
        params.put("userName", AppCache.getUserMessage().getUserName());
        params.put("orderId", orderId);
        if (!StringUtil.isBlank(closeReason))
            params.put("closeReason", closeReason);
        params.put("status", status);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        c_3.updateOrderState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(h.b(d_3))
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, d_3) {
                    @Override
                    public void onNext(Bean bean) {
                        if (bean.isSuccess()){
                            d_3.updateOrderStateSuccess();
                        }else {
                            d_3.showMessage(bean.msg);
                        }
                    }
                });
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends orderId and verificateCode together. The result goes to verifySuccess, or the server's
     * message is shown to the user.
     */
    public void verifyCode(String orderId, String verificateCode){
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId()+"");
        params.put("userName", AppCache.getUserMessage().getUserName());
        params.put("orderId", orderId);
        params.put("verificateCode", verificateCode);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        c_3.verifyOrder(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        d_3.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(h.b(d_3))
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, d_3) {
                    @Override
                    public void onNext(Bean bean) {
                        if (bean.isSuccess()){
                            d_3.verifySuccess();
                        }else {
                            d_3.showMessage(bean.msg);
                        }
                        d_3.hideLoading();
                    }
                });
    }

    /**
     * Asks for camera permission through the framework helper. Being granted calls
     * cameraPermissionSuccess; being refused shows a message.
     */
    public void requestCameraPermission() {
        f.a(new f.a_2() {
            @Override
            public void a() {
                d_3.cameraPermissionSuccess();
            }

            @Override
            public void b() {
                d_3.showMessage(application.getString(R.string.no_camera_permission));
            }
        }, d_3.getRxPermissions(), d_3, errorHandler);
    }
}
