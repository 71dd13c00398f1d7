/*
 * Supplies the single title row of a vlayout page, showing the current coin count. The count is
 * handed to the holder as its data on every bind, so a change made through setCurrentCoin appears
 * on the next rebind.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.holder.activity.mall.MallTitleHolder;

public class CoinHeaderAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter<BaseHolder> {

    private com.alibaba.android.vlayout.LayoutHelper layoutHelper;

    private int coinNum;

    /**
     * A null coinNum throws NullPointerException when it is unboxed into the int field.
     */
    public CoinHeaderAdapter(com.alibaba.android.vlayout.LayoutHelper layoutHelper,Integer coinNum) {
        this.layoutHelper = layoutHelper;
        this.coinNum = coinNum;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MallTitleHolder holder = null;
        // getItemViewType always returns 1, so this branch always runs and a holder is always
        // created.
        if(viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mall_title,parent,false);
            holder = new MallTitleHolder(v);
        }
        return holder;
    }

    /**
     * Only stores the new value; the row shows it after the owner triggers a rebind.
     */
    public void setCurrentCoin(int coinNum) {
        this.coinNum = coinNum;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        holder.setData(coinNum,position);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
