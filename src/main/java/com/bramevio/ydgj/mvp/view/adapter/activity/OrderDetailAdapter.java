/*
 * Supplies the item_order_detail layout and an OrderDetailHolder for each line of an order's
 * detail list; no binding is done here, so each row's content is filled by the DefaultAdapter base
 * and OrderDetailHolder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderDetail;
import com.bramevio.ydgj.mvp.view.holder.activity.OrderDetailHolder;

import java.util.List;

/**
 * 订单详情Adapter
 */
public class OrderDetailAdapter extends DefaultAdapter<OrderDetail.OrderMessage.OrderDetailListBean> {
    public OrderDetailAdapter(List<OrderDetail.OrderMessage.OrderDetailListBean> items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_detail;
    }

    @Override
    public BaseHolder<OrderDetail.OrderMessage.OrderDetailListBean> getHolder(View view, int viewType) {
        return new OrderDetailHolder(view);
    }
}
