/*
 * Fills one drug-name chip in a member's collected-drugs list and styles the chip by its list
 * position.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.order.MemberCollect;

import framework.WEApplication;

public class MemberCollectHolder extends BaseHolder<MemberCollect.MemberCollectDetail> {

    private WEApplication appContext;

    @BindView(R.id.tv_drug_name)
    TextView tvDrugName;

    @Override
    public void setData(MemberCollect.MemberCollectDetail data, int position) {
        // Position 1 gets the highlighted style: main-drug background, white text and a left icon.
        // Position 0 gets the gray outlined style with black text and no icon. Any other position
        // changes only the text.
        if (position == 1) {
            tvDrugName.setBackgroundResource(R.drawable.often_buy_main_drug_bg);
            tvDrugName.setTextColor(Color.WHITE);
            Drawable drawable = tvDrugName.getResources().getDrawable(R.mipmap.main_drug_left_icon);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size here; without bounds the icon would not show.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvDrugName.setCompoundDrawables(drawable,null,null,null);
        } else if (position == 0) {
            tvDrugName.setBackgroundResource(R.drawable.half_gray_stroke_45);
            tvDrugName.setTextColor(tvDrugName.getResources().getColor(R.color.black_text));
            tvDrugName.setCompoundDrawables(null,null,null,null);
        }
        tvDrugName.setText(data.getDrugName());
    }

    protected MemberCollectHolder() {
        super(null);
    }
}
