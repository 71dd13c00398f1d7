/*
 * Supplies item_perform_rank rows with PerfomRankHolder views, passing into each holder it creates
 * the rank type given at construction or through setRankType.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.statics.PerformaceRank;
import com.bramevio.ydgj.mvp.view.holder.activity.PerfomRankHolder;

import java.util.List;

/**
 * 排行
 */

public class PerformRankAdapter extends DefaultAdapter<PerformaceRank.DataBean.ListDataBean> {

    private int rankType;

    public PerformRankAdapter(List<PerformaceRank.DataBean.ListDataBean> items, int rankType) {
        super(items);
        this.rankType=rankType;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_perform_rank;
    }

    @Override
    public BaseHolder<PerformaceRank.DataBean.ListDataBean> getHolder(View view, int viewType) {
        // rankType is read only when a holder is created, so setRankType affects new holders, not
        // ones already built.
        return new PerfomRankHolder(view,rankType);
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }
}
