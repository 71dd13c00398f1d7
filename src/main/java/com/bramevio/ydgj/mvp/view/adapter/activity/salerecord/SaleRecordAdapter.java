/*
 * Shows the drug entries of a sale in a list, one SalesDrugBean.DataBean per row. Rows are bound
 * by HasSelectDrugHolder on the item_has_select_drug layout.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.salerecord;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.HasSelectDrugHolder;

import java.util.List;

public class SaleRecordAdapter extends DefaultAdapter<SalesDrugBean.DataBean> {
    public SaleRecordAdapter(List<SalesDrugBean.DataBean> list) {
        super(list);
    }

    @Override
    public BaseHolder<SalesDrugBean.DataBean> getHolder(View view, int i) {
        return new HasSelectDrugHolder(view);
    }

    /**
     * DrugAdapter uses the same layout, but it binds a different bean type through another holder.
     */
    @Override
    public int getLayoutId(int i) {
        return R.layout.item_has_select_drug;
    }
}
