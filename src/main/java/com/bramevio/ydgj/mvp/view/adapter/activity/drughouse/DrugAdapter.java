/*
 * Supplies the search-drug list rows from the item_drugs layout, creating each SearchDrugHolder
 * with the adapter's current mode value.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.SearchDrug;
import com.bramevio.ydgj.mvp.view.holder.activity.drughouse.SearchDrugHolder;

import java.util.List;

public class DrugAdapter extends DefaultAdapter<SearchDrug.DataBean.ListDataBean> {

    private int mode;

    public DrugAdapter(List<SearchDrug.DataBean.ListDataBean> data,int mode) {
        super(data);
        this.mode = mode;
    }

    @Override
    public BaseHolder<SearchDrug.DataBean.ListDataBean> getHolder(View v, int viewType) {
        return new SearchDrugHolder(v,mode);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_drugs;
    }

    /**
     * Changes mode only for holders created after this call, since getHolder reads it at creation
     * time; no rows are redrawn here.
     */
    public void setCategoryPosition(int mode) {
        this.mode = mode;
    }
}
