/*
 * Lists the detail lines of a sale record, using the item_sale_record_list layout. An integer type
 * given at construction is passed to every SaleRecordListHolder the adapter creates.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.salerecord;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.RecordItem;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.SaleRecordListHolder;

import java.util.List;

public class SaleRecordListAdapter extends DefaultAdapter<RecordItem.ListDataBean.SalesDetailListBean> {

    /**
     * Fixed for the adapter's lifetime, since no setter exists; the adapter does not interpret the
     * value and only hands it to each holder.
     */
    private int listType;

    public SaleRecordListAdapter(List<RecordItem.ListDataBean.SalesDetailListBean> list, int type) {
        super(list);
        listType = type;
    }

    @Override
    public BaseHolder<RecordItem.ListDataBean.SalesDetailListBean> getHolder(View view, int i) {
        return new SaleRecordListHolder(view,listType);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_sale_record_list;
    }
}
