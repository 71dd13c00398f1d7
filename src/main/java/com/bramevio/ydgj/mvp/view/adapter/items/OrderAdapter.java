/*
 * Lists OrderItem rows with the item_order layout. The SystemDate given to the constructor is
 * passed to each OrderHolder as it is created, so every row works from that same object.
 */
package com.bramevio.ydgj.mvp.view.adapter.items;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.order.OrderItem;
import com.bramevio.ydgj.mvp.model.api.entity.order.SystemDate;
import com.bramevio.ydgj.mvp.view.holder.fragment.OrderHolder;

import java.util.List;

public class OrderAdapter extends DefaultAdapter<OrderItem> {

    /**
     * Set only in the constructor. Holders created later still receive this same reference.
     */
    private SystemDate systemDate;

    public OrderAdapter(List<OrderItem> items, SystemDate systemDate) {
        super(items);
        this.systemDate = systemDate;
    }

    @Override
    public BaseHolder<OrderItem> getHolder(View view, int viewType) {

        return new OrderHolder(view, systemDate);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order;
    }
}
