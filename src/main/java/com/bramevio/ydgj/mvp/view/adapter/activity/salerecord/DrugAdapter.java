/*
 * Lists the item entries of a sales detail. Each row is bound by a StateHasSelectDrugHolder on the
 * item_has_select_drug layout, which the DefaultAdapter base inflates and passes to getHolder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.salerecord;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.StateHasSelectDrugHolder;

import java.util.List;

public class DrugAdapter extends DefaultAdapter<SalesDetailBean.DataBean.SalesDetailListBean> {
    public DrugAdapter(List<SalesDetailBean.DataBean.SalesDetailListBean> list) {
        super(list);
    }

    /**
     * A new holder is made for each row view the base hands in; the view-type argument is unused.
     */
    @Override
    public BaseHolder<SalesDetailBean.DataBean.SalesDetailListBean> getHolder(View view, int i) {
        return new StateHasSelectDrugHolder(view);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_has_select_drug;
    }
}
