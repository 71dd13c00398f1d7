/*
 * Binds sales rows from Saleroom list data into the same item_help_order layout used for orders,
 * through a SaleroomHolder. A row with a non-blank date string opens a date group that shows the
 * group's total money with a styled currency sign and decimals. The type from setType can hide the
 * orderer text, and isValetOrder picks the tag and the suffix after the sales user's name.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.statics.Saleroom;
import com.bramevio.ydgj.mvp.view.holder.activity.SaleroomHolder;
import com.zhy.autolayout.utils.AutoUtils;

import framework.tools.utils.FormatUtils;

import java.util.List;

/**
 * 代下单
 */

public class SaleroomAdapter extends DefaultAdapter<Saleroom.DataBean.ListDataBean> {

    /**
     * Read on every bind; only 1 changes the layout, by hiding the orderer text.
     */
    private int type;

    public SaleroomAdapter(List items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_help_order;
    }

    @Override
    public BaseHolder<Saleroom.DataBean.ListDataBean> getHolder(View view, int viewType) {
        return new SaleroomHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder<Saleroom.DataBean.ListDataBean> viewHolder, int position) {
        SaleroomHolder holder=(SaleroomHolder)viewHolder;
        Saleroom.DataBean.ListDataBean orderInfo=mInfos.get(position);
        // Group header and tag are hidden first so a recycled row starts from a clean state before
        // the checks below show them again.
        holder.llGroup.setVisibility(View.GONE);
        holder.tvHelpOrder.setVisibility(View.GONE);
        if(type==1){
            holder.tvOrderer.setVisibility(View.GONE);
        }
        if(!FormatUtils.isBlank(orderInfo.getDateString())){
            holder.llGroup.setVisibility(View.VISIBLE);
            holder.tvGroupDate.setText(orderInfo.getDateString());
            // Rounds the total through formatTwoDecimals and parses it back for formatMoney;
            // parseDouble throws NumberFormatException if the text is not a plain number.
            SpannableString ss=new SpannableString("共计￥" + FormatUtils.formatMoney(Double.parseDouble(FormatUtils.formatTwoDecimals(mInfos.get(position).getTotalMoney()))));
            // Indices 2 to 3 cover the ￥ after the two characters 共计, giving it a size of 24
            // scaled by AutoUtils.
            ss.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)),2,3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The first dot marks the decimal part: for 共计￥12.50 the index is 5 and the span
            // covers .50; with no dot, no second span is set.
            int index=ss.toString().indexOf(".");
            if(index>-1)
                ss.setSpan(new AbsoluteSizeSpan(AutoUtils.getPercentWidthSizeBigger(24)),index,ss.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvHelpOrderCount.setText(ss);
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
        // Unlike the group total, the pay total goes straight through formatTwoDecimals, without
        // formatMoney, before applyPriceSpans.
        holder.tvHelpOrderTotalMoney.setText(FormatUtils.applyPriceSpans(new SpannableString("￥" + FormatUtils.formatTwoDecimals(orderInfo.getPayTotal()))));
        // Freight 0 drops the freight note, e.g. 2 goods give 共2件商品.
        holder.tvHelpOrderDrugsCount.setText("共"+orderInfo.getGoodsNum()+"件商品"+(orderInfo.getFreight()==0?"": ("(含运费￥"+FormatUtils.formatTwoDecimals(orderInfo.getFreight())+")")));
    }

    public void setType(int type) {
        this.type = type;
    }
}
