/*
 * RecyclerView adapter for SalesDrugBean.DataBean rows; DefaultAdapter requests a holder and a
 * layout per view type, and both answers here ignore the type.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.salerecord;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.PopupDrugHolder;

import java.util.List;

/**
 * Lists SalesDrugBean rows with PopupDrugHolder. StatePopupDrugAdapter shows its rows in the same
 * item_select_drug layout.
 */
public class SelectDrugAdapter extends DefaultAdapter<SalesDrugBean.DataBean> {
    public SelectDrugAdapter(List<SalesDrugBean.DataBean> list) {
        super(list);
    }

    @Override
    public BaseHolder<SalesDrugBean.DataBean> getHolder(View view, int i) {
        // Every row is bound by a PopupDrugHolder, whatever i is.
        return new PopupDrugHolder(view);
    }

    @Override
    public int getLayoutId(int i) {
        // Returns the same layout for every view type.
        return R.layout.item_select_drug;
    }
}
