package com.bramevio.ydgj.mvp.view.adapter.activity.salerecord;

import android.view.View;

import com.jess.arms.base.i;
import com.jess.arms.base.j;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;
import com.bramevio.ydgj.mvp.view.holder.activity.salerecord.PopupDrugHolder;

import java.util.List;

/**
 * Lists SalesDrugBean rows with PopupDrugHolder. StatePopupDrugAdapter shows its rows in the same
 * item_select_drug layout.
 */
public class PopupDrugAdapter extends j<SalesDrugBean.DataBean> {
    public PopupDrugAdapter(List<SalesDrugBean.DataBean> list) {
        super(list);
    }

    @Override
    public i<SalesDrugBean.DataBean> a(View view, int i) {
        return new PopupDrugHolder(view);
    }

    @Override
    public int b(int i) {
        return R.layout.item_select_drug;
    }
}
