/*
 * Declares the order list contract. The view shows orders through an adapter it is given and
 * tracks paging state: no more data, finishing refresh and finishing load more. It switches
 * between the empty and list states, opens detail pages and a scanner, and exposes RxPermissions.
 * The model reads the server date and pages of orders, lists filter items, maps a status key to an
 * int and submits order changes, taking parameters as string maps.
 */
package com.bramevio.ydgj.mvp.contract2;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.session.FilterItem;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.view.adapter.items.OrderAdapter;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public interface OrderContract {
    interface View2 extends BaseView{

        void openOrderDetail(int position);

        /**
         * Called once an order's status change succeeds, with the new status and the order's
         * position in the list.
         */
        void orderStatusChanged(int status, int position);

        void setAdapter(OrderAdapter adapter);

        void setNoMore(boolean noMore);

        void finishLoadMore();

        void openScanner(int type);

        void showEmpty();

        void showOrderList();

        void tokenFailure();

        com.tbruyelle.rxpermissions.RxPermissions getPermissionHelper();

        void finishRefresh();
    }

    interface Model extends IModel {
        int findStatusKey(String key);

        Observable<SystemDate> getSystemDate(@QueryMap Map<String, String> params);

        Observable<OrderDataBean> getOrderData(@QueryMap Map<String, String> params, boolean isCallNetwork);

        List<FilterItem> getOrderItems();

        Observable<Bean> submitOrder(Map<String, String> params);
    }
}
