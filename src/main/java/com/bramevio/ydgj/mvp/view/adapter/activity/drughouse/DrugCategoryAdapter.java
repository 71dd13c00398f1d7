/*
 * Binds DrugsCategory.DataBean entries to rows using the item_drug_category layout and a
 * DrugCategoryHolder. All row content comes from that holder through the framework's default
 * binding, and the adapter adds no click or selection handling.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;
import com.bramevio.ydgj.mvp.view.holder.fragment.drughouse.DrugCategoryHolder;

import java.util.List;

public class DrugCategoryAdapter extends DefaultAdapter<DrugsCategory.DataBean> {

    public DrugCategoryAdapter(List<DrugsCategory.DataBean> dataList) {
        super(dataList);
    }

    @Override
    public BaseHolder<DrugsCategory.DataBean> getHolder(View v, int viewType) {
        return new DrugCategoryHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_drug_category;
    }


}
