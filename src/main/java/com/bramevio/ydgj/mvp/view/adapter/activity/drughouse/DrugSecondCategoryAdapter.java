/*
 * Binds DrugsCategory.DataBean entries to rows of the shared item_drug_category layout, filled by
 * a DrugSecondCategoryHolder. It differs from DrugCategoryAdapter only in the holder class and
 * adds no binding, click or selection logic of its own.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.drughouse;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;
import com.bramevio.ydgj.mvp.view.holder.activity.drughouse.DrugSecondCategoryHolder;

import java.util.List;

public class DrugSecondCategoryAdapter extends DefaultAdapter<DrugsCategory.DataBean> {

    public DrugSecondCategoryAdapter(List<DrugsCategory.DataBean> dataList) {
        super(dataList);
    }
    
    @Override
    public BaseHolder<DrugsCategory.DataBean> getHolder(View v, int viewType) {
        return new DrugSecondCategoryHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_drug_category;
    }


}
