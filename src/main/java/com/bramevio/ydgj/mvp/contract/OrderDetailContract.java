/*
 * Declares an order detail screen. The model loads the OrderDetail and the system date, and it
 * sends order-state updates and order verification, each as an Observable built from a string map.
 * Both write calls return a generic Bean. The view receives the OrderMessage and an
 * OrderDetailAdapter and exposes RxPermissions for the camera request. It gets separate callbacks
 * for verification, state update and a required re-login.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDetail;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.view.adapter.activity.OrderDetailAdapter;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public interface OrderDetailContract {


    interface OrderDetailView extends BaseView {
        void initView(OrderDetail.OrderMessage msg);

        void setAdapter(OrderDetailAdapter adapter);

        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();

        // 权限获取成功
        void cameraPermissionSuccess();

        // 需要重新登录
        void againLogin();

        void verifySuccess();

        // 更新状态成功
        void updateOrderStateSuccess();
    }

    interface OrderDetailModel extends IModel {
        Observable<OrderDetail> loadOrderDetail(@QueryMap Map<String, String> param);

        Observable<SystemDate> loadSystemDate(Map<String, String> params);

        Observable<Bean> updateOrderState(Map<String, String> params);

        Observable<Bean> verifyOrder(Map<String, String> params);
    }
}
