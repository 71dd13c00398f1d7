/*
 * RecyclerView adapter whose rows are SalesDetailBean.DataBean.SalesDetailListBean; DefaultAdapter
 * asks it for a layout id and a holder, and this class gives the same answer for every view type.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.salerecord;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.StatePopupDrugHolder;

import java.util.List;

/**
 * Shows SalesDetailBean rows with StatePopupDrugHolder, in the item_select_drug layout that
 * PopupDrugAdapter also uses.
 */
public class SalesDetailAdapter extends DefaultAdapter<SalesDetailBean.DataBean.SalesDetailListBean> {
    /**
     * The list goes to DefaultAdapter unchanged.
     */
    public SalesDetailAdapter(List<SalesDetailBean.DataBean.SalesDetailListBean> list) {
        super(list);
    }

    @Override
    public BaseHolder<SalesDetailBean.DataBean.SalesDetailListBean> getHolder(View view, int i) {
        // The view type i is ignored, so every row gets a StatePopupDrugHolder.
        return new StatePopupDrugHolder(view);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_select_drug;
    }
}
