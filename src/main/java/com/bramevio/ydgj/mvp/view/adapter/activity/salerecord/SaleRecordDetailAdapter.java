/*
 * Lists the items of one sales detail. Each row gets its own list item plus one shared detail
 * bean. Both go into a SaleRecordDetailHolder on the item_sale_record_list layout.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.salerecord;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.SaleRecordDetailHolder;

import java.util.List;

/**
 * 用于展示药品列表
 */
public class SaleRecordDetailAdapter extends DefaultAdapter<SalesDetailBean.DataBean.SalesDetailListBean> {

    /**
     * Set once in the constructor and never replaced; every holder created receives this same
     * instance.
     */
    private SalesDetailBean.DataBean dataBean;

    public SaleRecordDetailAdapter(List<SalesDetailBean.DataBean.SalesDetailListBean> list, SalesDetailBean.DataBean bean) {
        super(list);
        dataBean = bean;
    }

    @Override
    public BaseHolder<SalesDetailBean.DataBean.SalesDetailListBean> getHolder(View view, int i) {
        return new SaleRecordDetailHolder(view,dataBean);
    }

    @Override
    public int getLayoutId(int i) {
        // SaleRecordListAdapter also uses this layout.
        return R.layout.item_sale_record_list;
    }
}
