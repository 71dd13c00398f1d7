/*
 * Holds the views of one sales record row, which SaleroomHolder_ViewBinding assigns into the
 * public fields, together with the Context of that row's view.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.statics.Saleroom;

public class SaleroomHolder extends BaseHolder<Saleroom.DataBean.ListDataBean> {

    @BindView(R.id.tv_group_date)
    public TextView tvGroupDate;
    @BindView(R.id.tv_help_order_count)
    public TextView tvHelpOrderCount;
    @BindView(R.id.tv_order_member)
    public TextView tvOrderMember;
    @BindView(R.id.tv_orderer)
    public TextView tvOrderer;
    @BindView(R.id.tv_help_order_date)
    public TextView tvHelpOrderDate;
    @BindView(R.id.tv_help_order_drugs_count)
    public TextView tvHelpOrderDrugsCount;
    @BindView(R.id.tv_help_order_totalMoney)
    public TextView tvHelpOrderTotalMoney;
    @BindView(R.id.ll_group)
    public LinearLayout llGroup;
    @BindView(R.id.tv_help_order)
    public TextView tvHelpOrder;

    /**
     * Taken from the item view rather than the application, so it is the context the row was
     * inflated with.
     */
    public Context context;

    public SaleroomHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * The record and position passed in are not read, so nothing in the bound views changes per
     * row.
     */
    @Override
    public void setData(Saleroom.DataBean.ListDataBean data, int position) {

    }

}
