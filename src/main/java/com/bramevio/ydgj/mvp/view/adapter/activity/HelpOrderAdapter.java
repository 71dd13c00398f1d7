/*
 * Binds order rows from HelpOrder list data into item_help_order views. A row with a non-blank
 * date string opens a date group that shows an order count. The type set through setType changes
 * how the orderer and member columns are laid out, and isValetOrder picks the tag and the suffix
 * after the sales user's name.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.statics.HelpOrder;
import com.bramevio.ydgj.mvp.view.holder.activity.HelpOrderItemHolder;

import framework.tools.CommonUtils;
import framework.tools.utils.FormatUtils;

import java.util.List;

/**
 * 代下单
 */

public class HelpOrderAdapter extends DefaultAdapter<HelpOrder.DataBean.ListDataBean> {

    /**
     * Read on every bind; 1 hides the orderer text, and any other value, including the default 0,
     * widens the member text instead.
     */
    private int type;

    public HelpOrderAdapter(List items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_help_order;
    }

    @Override
    public BaseHolder<HelpOrder.DataBean.ListDataBean> getHolder(View view, int viewType) {
        return new HelpOrderItemHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder<HelpOrder.DataBean.ListDataBean> viewHolder, int position) {
        HelpOrderItemHolder holder=(HelpOrderItemHolder)viewHolder;
        HelpOrder.DataBean.ListDataBean orderInfo=mInfos.get(position);
        // Group header and tag are hidden first so a recycled row starts from a clean state before
        // the checks below show them again.
        holder.llGroup.setVisibility(View.GONE);
        holder.tvHelpOrder.setVisibility(View.GONE);
        if(type==1){
            holder.tvOrderer.setVisibility(View.GONE);
        } else {
            // Width 0 with weight 1 lets the member text take the row's leftover width; 46dp is
            // converted to pixels because setTextSize is given COMPLEX_UNIT_PX.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,1);
            holder.tvOrderMember.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.dpToPx(holder.context, 46));
            holder.tvOrderMember.setLayoutParams(params);
        }
        if(!FormatUtils.isBlank(orderInfo.getDateString())){
            holder.llGroup.setVisibility(View.VISIBLE);
            holder.tvGroupDate.setText(orderInfo.getDateString());
            holder.tvHelpOrderCount.setText("共下单"+orderInfo.getTotalCount()+"笔");
        }else {
            holder.llGroup.setVisibility(View.GONE);
        }
        holder.tvOrderMember.setText(orderInfo.getMemberName()+" "+ FormatUtils.maskPhoneNumber(orderInfo.getTel()));
        if(orderInfo.getIsValetOrder()==1) {
            holder.tvHelpOrder.setVisibility(View.VISIBLE);
            // A blank sales user name gives empty text; otherwise the name is followed by 下单 for
            // valet orders or by 核销 for the rest.
            holder.tvOrderer.setText(FormatUtils.isBlank(orderInfo.getSaleUserName())?"":orderInfo.getSaleUserName()+" 下单");
        }else {
            holder.tvHelpOrder.setVisibility(View.GONE);
            holder.tvOrderer.setText(FormatUtils.isBlank(orderInfo.getSaleUserName())?"":orderInfo.getSaleUserName()+" 核销");
        }
        holder.tvHelpOrderDate.setText(FormatUtils.formatShortDateTime(orderInfo.getOrderDate()));
        // The pay total is rounded through formatTwoDecimals, parsed back to a double for
        // formatMoney, prefixed with ￥ and styled by applyPriceSpans; parseDouble throws
        // NumberFormatException if that text is not a plain number.
        holder.tvHelpOrderTotalMoney.setText(FormatUtils.applyPriceSpans(new SpannableString("￥" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(orderInfo.getPayTotal()))))));
        // A freight of 0 leaves out the freight note, e.g. 3 goods and freight 0 give 共3件商品.
        holder.tvHelpOrderDrugsCount.setText("共"+orderInfo.getGoodsNum()+"件商品"+(orderInfo.getFreight()==0?"": ("(含运费￥"+FormatUtils.formatTwoDecimals(orderInfo.getFreight())+")")));
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the backing list without notifying the RecyclerView, so the caller has to trigger a
     * refresh afterwards.
     */
    public void setItems(List<HelpOrder.DataBean.ListDataBean> items) {
        mInfos = items;
    }
}
