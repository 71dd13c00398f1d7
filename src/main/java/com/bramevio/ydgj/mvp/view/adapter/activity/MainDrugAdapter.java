/*
 * Supplies the main_drug_item_layout layout and a MainDrugHolder for each MainPushDrug row;
 * binding is not overridden here, so row content comes from the DefaultAdapter base and the
 * holder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.MainPushDrug;
import com.bramevio.ydgj.mvp.view.holder.activity.MainDrugHolder;

import java.util.List;

/**
 * 首页推广药品
 */

public class MainDrugAdapter extends DefaultAdapter<MainPushDrug> {

    public MainDrugAdapter(List<MainPushDrug> items) {
        super(items);
    }

    @Override
    public BaseHolder<MainPushDrug> getHolder(View view, int viewType) {
        return new MainDrugHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.main_drug_item_layout;
    }
}
