/*
 * Fills one drug-name chip in a member's often-bought list and picks the chip's style from its
 * list position.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberOftenBuy;

import framework.WEApplication;

public class OftenBuyHolder extends BaseHolder<MemberOftenBuy.MemberOftenBuyDetail> {

    private WEApplication appContext;

    @BindView(R.id.tv_drug_name)
    TextView tvDrugName;

    @Override
    public void setData(MemberOftenBuy.MemberOftenBuyDetail data, int position) {

        // Position 1 is highlighted with the main-drug background, white text and a left icon.
        // Position 0 is reset to the gray outlined style with black text and no icon. Other
        // positions get only the new text.
        if (position == 1) {
            tvDrugName.setBackgroundResource(R.drawable.often_buy_main_drug_bg);
            tvDrugName.setTextColor(Color.WHITE);
            Drawable drawable = tvDrugName.getResources().getDrawable(R.mipmap.main_drug_left_icon);
            // Bounds must be set before setCompoundDrawables, which uses them as given; here they
            // are the icon's minimum width and height.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvDrugName.setCompoundDrawables(drawable,null,null,null);
        } else if (position == 0) {
            tvDrugName.setBackgroundResource(R.drawable.half_gray_stroke_45);
            tvDrugName.setTextColor(tvDrugName.getResources().getColor(R.color.black_text));
            tvDrugName.setCompoundDrawables(null,null,null,null);
        }

        tvDrugName.setText(data.getDrugName());
    }

    protected OftenBuyHolder() {
        super(null);
    }
}
