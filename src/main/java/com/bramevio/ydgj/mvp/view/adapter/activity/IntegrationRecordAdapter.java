/*
 * Supplies the integration_child_item_layout layout and an IntegrationRecordHolder for each
 * IntegrationRecord row; with no onBindViewHolder override here, filling the rows is left to the
 * DefaultAdapter base and that holder.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.IntegrationRecord;
import com.bramevio.ydgj.mvp.view.holder.activity.IntegrationRecordHolder;

import java.util.List;

/**
 * 积分记录
 */

public class IntegrationRecordAdapter extends DefaultAdapter<IntegrationRecord> {

    public IntegrationRecordAdapter(List<IntegrationRecord> items) {
        super(items);
    }

    @Override
    public BaseHolder<IntegrationRecord> getHolder(View view, int viewType) {
        return new IntegrationRecordHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.integration_child_item_layout;
    }
}
