/*
 * Shows one order's details and lets the user change the order's state, verify it by code and
 * request camera permission. loadOrderDetail first fetches a server date into systemDate, falling
 * back to the device clock, then chains a detail request keyed by order id or verification code.
 * It fills orderItems, the list shared with the adapter that the constructor hands to the view.
 * updateOrderState and verifyCode each send one signed request and report success, or the server's
 * message, to the view. Every request is signed with the cached user's token.
 */
package com.bramevio.ydgj.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxUtils;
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
import framework.tools.utils.FormatUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import log.util.Logger;

/**
 * 订单详情
 */

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailModel, OrderDetailContract.OrderDetailView> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    private OrderDetailAdapter adapter;
    /**
     * Shared with the adapter and changed only in place, so the adapter shown by the view always
     * reflects it.
     */
    private List<OrderDetail.OrderMessage.OrderDetailListBean> orderItems;
    /**
     * Written inside the chained request on an IO thread: either the server's response or a new
     * instance holding the device time in milliseconds.
     */
    private SystemDate systemDate;

    public OrderDetailPresenter(OrderDetailContract.OrderDetailModel model, OrderDetailContract.OrderDetailView rootView,
                                me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        orderItems = new ArrayList<>();
        adapter = new OrderDetailAdapter(orderItems);
        // The adapter is handed to the view during construction, so the view must already be
        // usable when the presenter is built.
        mRootView.setAdapter(adapter);
    }

    public void loadOrderDetail(final String orderId, final String verificateCode) {
        // Neither key is present, so the call only logs and sends no request.
        if (FormatUtils.isBlank(orderId) && FormatUtils.isBlank(verificateCode)){
            Logger.log("orderId and verificateCode = null;");
        }else {
            // Stale items from an earlier order are removed before the new request; the adapter is
            // notified only when something was removed.
            if (orderItems.size() > 0) {
                orderItems.clear();
                adapter.notifyDataSetChanged();
            }
            Map<String, String> params = new HashMap<>();
            // Without a cached user the view is asked to log in again and no request is made.
            if (AppCache.getUserMessage() == null || FormatUtils.isBlank(AppCache.getUserMessage().getId()+"")) {
                Logger.log("orderDetail userId = null;");
                mRootView.againLogin();
                return ;
            }
            params.put("userId", AppCache.getUserMessage().getId()+"");
            // This first request signs only userId.
            params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
            params.put("token", AppCache.getUserMessage().getToken());
            mModel.loadSystemDate(params)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mRootView.showLoading();
                        }
                    })
                    .flatMap(new Func1<SystemDate, Observable<OrderDetail>>() {
                        @Override
                        public Observable<OrderDetail> call(SystemDate sd) {
                            // If the date request is not successful, the chain still goes on,
                            // using the device's current time instead.
                            if (sd.isSuccess()){
                                systemDate = sd;
                            }else {
                                systemDate = new SystemDate();
                                systemDate.setData(new Date().getTime());
                            }
                            Map<String, String> params = new HashMap<>();
                            params.put("userId", AppCache.getUserMessage().getId()+"");
                            params.put("drugstoreId", AppCache.getDrugstoreId()+"");
                            // orderId takes priority. For example, orderId "A1" with a code sends
                            // only orderId, and the code is sent only when orderId is blank.
                            if (!FormatUtils.isBlank(orderId) && !FormatUtils.isBlank(verificateCode)){
                                params.put("orderId", orderId);
                            }else if (!FormatUtils.isBlank(orderId)){
                                params.put("orderId", orderId);
                            }else if (!FormatUtils.isBlank(verificateCode)){
                                params.put("verificateCode", verificateCode);
                            }
                            // The signature covers userId, drugstoreId and whichever key was
                            // chosen, because sign and token are added after signing.
                            params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
                            params.put("token", AppCache.getUserMessage().getToken());
                            Logger.log("verificateCode = ***");
                            return mModel.loadOrderDetail(
                            params);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorSubscriber<OrderDetail>(application, errorHandler, mRootView) {
                        @Override
                        public void onNext(OrderDetail orderDetail) {
                            Logger.log("orderDetail message = " + orderDetail.msg);
                            if (orderDetail.isSuccess()){
                                // The header view is filled before the items are added, and the
                                // adapter is then notified once.
                                mRootView.initView(orderDetail.getData());
                                orderItems.addAll(orderDetail.getData().getOrderDetailList());
                                adapter.notifyDataSetChanged();
                            }else {
                                mRootView.showMessage(orderDetail.msg);
                            }
                            // Loading is hidden after any response, whether it reports success or
                            // failure.
                            mRootView.hideLoading();
                        }
                    });
        }
    }

    /**
     * Assumes a cached user message. closeReason is sent, and signed, only when it is non-blank.
     * No loading indicator is shown for this request.
     */
    public void updateOrderState(String orderId, String closeReason, String status){
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId()+"");
        params.put("userName", AppCache.getUserMessage().getUserName());
        params.put("orderId", orderId);
        if (!FormatUtils.isBlank(closeReason))
            params.put("closeReason", closeReason);
        params.put("status", status);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        mModel.updateOrderState(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(Bean bean) {
                        if (bean.isSuccess()){
                            mRootView.updateOrderStateSuccess();
                        }else {
                            mRootView.showMessage(bean.msg);
                        }
                    }
                });
    }

    /**
     * Nulls the injected references after the base teardown. requestCameraPermission uses
     * application on its failure path, so it must run before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends both orderId and verificateCode with the user's id and name. Assumes a cached user
     * message. Shows loading on subscribe and hides it after any response.
     */
    public void verifyCode(String orderId, String verificateCode){
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppCache.getUserMessage().getId()+"");
        params.put("userName", AppCache.getUserMessage().getUserName());
        params.put("orderId", orderId);
        params.put("verificateCode", verificateCode);
        params.put("sign", SignUtils.sign(params, AppCache.getUserMessage().getToken()));
        params.put("token", AppCache.getUserMessage().getToken());
        mModel.verifyOrder(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorSubscriber<Bean>(application, errorHandler, mRootView) {
                    @Override
                    public void onNext(Bean bean) {
                        if (bean.isSuccess()){
                            mRootView.verifySuccess();
                        }else {
                            mRootView.showMessage(bean.msg);
                        }
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Delegates to PermissionUtil with the view's RxPermissions. A grant calls
     * cameraPermissionSuccess, and a refusal shows the no-camera-permission string through
     * application.
     */
    public void requestCameraPermission() {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.cameraPermissionSuccess();
            }

            @Override
            public void onRequestPermissionFailure() {
                mRootView.showMessage(application.getString(R.string.no_camera_permission));
            }
        }, mRootView.getRxPermissions(), mRootView, errorHandler);
    }
}
