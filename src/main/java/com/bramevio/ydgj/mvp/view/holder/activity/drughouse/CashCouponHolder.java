/*
 * Shows one cash coupon row: a spend-threshold and discount line, an expiry line, and a check box
 * ticked when totalMoney reaches the coupon's threshold. formatExpiry turns a dash-separated date
 * into the Chinese year, month and day form used for the expiry text.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.CashTicket;

import log.util.Logger;
import framework.WEApplication;

public class CashCouponHolder extends BaseHolder<CashTicket.DataBean>
{
    public WEApplication app;
    @BindView(R.id.tv_coupon_content)
    public TextView tvCouponContent;
    @BindView(R.id.tv_coupon_date)
    public TextView tvCouponDate;
    @BindView(R.id.cb_use)
    public CheckBox cbUse;
    @BindView(R.id.img_use)
    public ImageView imgUse;
    @BindView(R.id.item_cash)
    public LinearLayout item_cash;

    private double totalMoney;

    public CashCouponHolder(View itemView)
    {
        super(itemView);
        app = (WEApplication) itemView.getContext().getApplicationContext();
    }

    /**
     * 时间转换成中文格式
     */
    private String formatExpiry(String str)
    {
        // Expects the three dash-separated parts year, month and day. Fewer parts throw
        // ArrayIndexOutOfBoundsException, extra parts are ignored, and a null string throws
        // NullPointerException.
        String[] dates = str.split("-");
        return dates[0] + "年" + dates[1] + "月" + dates[2] + "日前" + "使用";
    }





    @Override
    public void setData(CashTicket.DataBean data, final int position)
    {
        Logger.debug("totalMoney = " + totalMoney);
        tvCouponContent.setText("满" + data.getFullMoney() + "元减" + data.getCouponMoney() + "元");
        tvCouponDate.setText(formatExpiry(data.getEndDateStr()));
        // Equality counts as reaching the threshold. For example, totalMoney 100 against a
        // full-money of 100 ticks the box, while 99.99 leaves it unticked.
        if (totalMoney >= data.getFullMoney())
        {
            cbUse.setChecked(true);
        }
        else
        {
            cbUse.setChecked(false);
        }
    }

}
