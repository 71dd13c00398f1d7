/*
 * Declares the views of one gift row bound to GiftBean.DataBean: a select checkbox, name,
 * condition and price texts, standard labels, two icons, the row container and a counter with add
 * and subtract buttons. The counter views use the same ids as the drug rows in this package. The
 * fields are public, so code outside the holder can read and change these views directly.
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
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.GiftBean;

public class GiftHolder extends BaseHolder<GiftBean.DataBean> {


    @BindView(R.id.cb_gift_select)
    public CheckBox cbGiftSelect;
    @BindView(R.id.tv_gift_name)
    public TextView tvGiftName;
    @BindView(R.id.tv_gift_condition)
    public TextView tvGiftCondition;
    @BindView(R.id.tv_gift_price)
    public TextView tvGiftPrice;
    @BindView(R.id.img_drugCountSub)
    public ImageView imgDrugCountSub;
    @BindView(R.id.tv_drugsCountUpdate)
    public TextView tvDrugsCountUpdate;
    @BindView(R.id.img_drugCountAdd)
    public ImageView imgDrugCountAdd;
    @BindView(R.id.ll_drugsCount)
    public LinearLayout llDrugsCount;
    @BindView(R.id.tv_standard)
    public TextView tvStandard;
    @BindView(R.id.tv_standard_content)
    public TextView tvStandardContent;
    @BindView(R.id.gift_icon)
    public ImageView imgGiftIcon;
    @BindView(R.id.img_noLevel)
    public ImageView imgNoLevel;
    @BindView(R.id.item_gift)
    public LinearLayout item_gift;

    /**
     * The constructor only passes itemView to the base holder; unlike the drug holders it takes no
     * mode and fetches no image loader.
     */
    public GiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final GiftBean.DataBean bean, final int pos) {
    }
}
