/*
 * Declares a help-order list row holder over HelpOrder.DataBean.ListDataBean items. It has public
 * views for a group date and count, the order member, the orderer, the order date, the drug count,
 * the total money, a group layout and a help-order label. The constructor keeps the item view's
 * Context in the public context field.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.statics.HelpOrder;

public class HelpOrderItemHolder extends BaseHolder<HelpOrder.DataBean.ListDataBean> {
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
	 * Set once in the constructor from itemView, so it is the Context of this row's view.
	 */
	public Context context;
	
	
	public HelpOrderItemHolder(View itemView) {
		super(itemView);
		context = itemView.getContext();
	}
	
	@Override
	public void setData(HelpOrder.DataBean.ListDataBean data, int position) {
	
	}
	
}
