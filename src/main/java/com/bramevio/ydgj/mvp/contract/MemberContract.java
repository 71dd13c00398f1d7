/*
 * Declares the view and model sides of a member screen that shows profile data, orders,
 * often-bought items and collections. The model returns RxJava Observables for each remote load,
 * keyed by string parameter maps. It also turns often-bought and collection details into Android
 * View lists, which the view receives through setOftenBuyViews and setCollectionViews. Orders
 * reach the view as an OrderAdapter, and paging is reported back through endLoadMore and
 * noMoreData.
 */
package com.bramevio.ydgj.mvp.contract;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.bramevio.ydgj.mvp.model.api.entity.Bean;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberCollect;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberMessage;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberOftenBuy;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDataBean;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderItem;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.view.adapter.items.OrderAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface MemberContract {
    interface MemberView extends BaseView {
        com.tbruyelle.rxpermissions.RxPermissions getRxPermissions();

        // 触发结束加载更多
        void endLoadMore();

        // 没有更多数据
        void noMoreData(boolean showAll);

        void setAdapter(OrderAdapter adapter);

        void setMemberMessage(MemberMessage result);

        void setOftenBuyViews(List<View> views);

        void setCollectionViews(List<View> views);

        void cameraPermissionSuccess();

        void toOrderDetail(OrderItem item);

        void queryHaveOrder();

        void queryNoneOrder();

        /**
         * Takes the list position along with the new state, so a single row of the adapter can be
         * refreshed instead of the whole list.
         */
        void updateOrderStateSuccess(int state, int position);
    }

    interface MemberModel extends IModel {
        // 加载会员资料
        Observable<MemberMessage> loadMemberMessage(Map<String, String> params);

        // 加载订单数据
        Observable<OrderDataBean> loadOrderData(Map<String, String> params, boolean isLoadMore);

        // 获取系统时间
        Observable<SystemDate> loadSystemDate(Map<String, String> params);
        // 修改订单状态状态
        Observable<Bean> loadBean(Map<String, String> params);

        /**
         * Takes an Activity as the context from which the returned View objects are built.
         */
        List<View> buildOftenBuyViews(Activity context, List<MemberOftenBuy.MemberOftenBuyDetail> details);

        List<View> buildCollectionViews(Activity context, List<MemberCollect.MemberCollectDetail> details);

        /**
         * Delivers the MemberOftenBuy whose detail type is the input list type of
         * buildOftenBuyViews.
         */
        Observable<MemberOftenBuy> loadOftenBuy(Map<String, String> params);

        /**
         * Delivers the MemberCollect whose detail type is the input list type of
         * buildCollectionViews.
         */
        Observable<MemberCollect> loadCollect(Map<String, String> params);
    }
}
