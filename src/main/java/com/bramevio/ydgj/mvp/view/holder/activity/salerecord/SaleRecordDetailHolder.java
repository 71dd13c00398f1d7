/*
 * Shows one drug line of a sales record: the name with its packing spec, the quantity, a status
 * badge and the cloud-coin amount. The holder also keeps the whole record it was built with, and
 * that record's appeal flag greys out status-1 rows. setData first resets the text colours to the
 * ones the layout started with. The status then picks the badge background, the badge text and the
 * coin wording, so colours set for one row do not carry over when the holder is reused.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;

import framework.WEApplication;

public class SaleRecordDetailHolder extends BaseHolder<SalesDetailBean.DataBean.SalesDetailListBean> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_icon)
    TextView mTvIcon;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindColor(R.color.gray_text_color)
    int textColor;
    @BindColor(R.color.half_gray_text_color)
    int grayColor;
    private WEApplication app;
    private Context context;
    private ImageLoader imageLoader;
    private final SalesDetailBean.DataBean detailBean;
    private ColorStateList laidOutColors;

    /**
     * detailBean is fixed for each holder, so every row it binds is styled against the same
     * record.
     */
    public SaleRecordDetailHolder(View view, SalesDetailBean.DataBean detailBean) {
        super(view);
        this.detailBean = detailBean;
        app = (WEApplication) view.getContext().getApplicationContext();
        context = view.getContext();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    public void setData(SalesDetailBean.DataBean.SalesDetailListBean sales, int position) {
        mTvTitle.setText(sales.getDrugName() + sales.getPackingSpec());
        mTvCount.setText("数量 " + sales.getNum());
        // Statuses 0, 2, 3 and 5 show coins still pending approval, and 1 and 4 show coins already
        // credited. Status 0 shows no badge, and other values change nothing.
        if (laidOutColors == null) laidOutColors = mTvTitle.getTextColors();
        // The first bind captures the title's layout colours, and later binds restore them, which
        // undoes grey set for an earlier status-1 row.
        mTvTitle.setTextColor(laidOutColors);
        mTvCount.setTextColor(laidOutColors);
        mTvDescribe.setTextColor(laidOutColors);
        switch (sales.getStatus()) {
            case 0:
                mTvDescribe.setText("通过后可得" + sales.getTotalCloudCoin() + "云币");
                // Background resource 0 removes any badge background left by a previous row.
                mTvIcon.setBackgroundResource(0);
                mTvIcon.setText("");
                break;
            case 1:{
                // For status 1 the coin line is grey whether or not the record was appealed.
                mTvDescribe.setTextColor(grayColor);
                detailBean.getAppealStatus();
                // The appeal flag is turned into text and parsed back to compare with 1. An
                // appealed record gets the grey badge and a grey title and count; otherwise the
                // badge is blue.
                String isAppeal = "" + detailBean.getIsAppeal();
                Integer isAppealInt = Integer.valueOf(isAppeal);
                if (isAppealInt == 1){
                    mTvIcon.setBackgroundResource(R.drawable.gray_oval_bg);
                    mTvTitle.setTextColor(grayColor);
                    mTvCount.setTextColor(grayColor);
                }else{
                    mTvIcon.setBackgroundResource(R.drawable.blue_oval_bg);
                }
                mTvDescribe.setText("+" + sales.getTotalCloudCoin() + "云币");
                mTvIcon.setText(sales.getStatusStr());
            }break;
            case 2:
                mTvDescribe.setText("通过后可得" + sales.getTotalCloudCoin() + "云币");
                mTvIcon.setBackgroundResource(R.drawable.orange2_oval_bg);
                mTvIcon.setText(sales.getStatusStr());
                break;
            case 3:
                mTvDescribe.setText("通过后可得" + sales.getTotalCloudCoin() + "云币");
                mTvIcon.setBackgroundResource(R.drawable.orange2_oval_bg);
                mTvIcon.setText(sales.getStatusStr());
                break;
            case 4:
                mTvDescribe.setText("+" + sales.getTotalCloudCoin() + "云币");
                mTvIcon.setBackgroundResource(R.drawable.blue_oval_bg);
                mTvIcon.setText(sales.getStatusStr());
                break;
            case 5:
                mTvDescribe.setText("通过后可得" + sales.getTotalCloudCoin() + "云币");
                mTvIcon.setBackgroundResource(R.drawable.orange2_oval_bg);
                mTvIcon.setText(sales.getStatusStr());
                break;
        }
    }
}
