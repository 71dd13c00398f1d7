/*
 * Declares a paged order list screen. The model loads OrderDataBean results with a boolean hasMore
 * flag, fetches the system date and updates an order's state. The view receives an OrderAdapter,
 * start and end load-more signals, and empty or non-empty query results. It also handles camera
 * permission through RxPermissions, token failure and navigation to a single OrderItem.
 */
package com.bramevio.ydgj.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderItem;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.view.adapter.items.OrderAdapter;

import java.util.Map;

import retrofit2.http.QueryMap;

import rx.Observable;

public interface OrderListContract {

    interface OrderListView extends BaseView {
        void noMoreData(boolean showAll);

        void setAdapter(OrderAdapter adapter);

        // 开始加载更多
        void startLoadMore();

        // 结束加载更多
        void endLoadMore();

        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();

        void cameraPermissionSuccess();

        void queryNoneOrder();

        void queryHaveOrder();

        void toOrderDetail(OrderItem item);

        /**
         * Carries the list position with the new state, so only the affected adapter row needs
         * refreshing.
         */
        void updateOrderStateSuccess(int state, int position);

        void tokenFailure();
    }

    interface OrderListModel extends IModel {
        Observable<OrderDataBean> loadOrderList(@QueryMap Map<String, String> params, boolean hasMore);

        Observable<SystemDate> loadSystemDate(@QueryMap Map<String, String> params);

        Observable<Bean> updateOrderState(Map<String, String> params);
    }
}
