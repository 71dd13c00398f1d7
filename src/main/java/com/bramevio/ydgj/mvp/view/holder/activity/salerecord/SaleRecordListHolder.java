/*
 * Shows one sale detail line inside a record card: drug name with packing spec, quantity, a cloud
 * coin text and a status icon. Because the holder is reused across lines, the first setData saves
 * the views' laid-out colors and icon look. Each later call restores the colors before the status
 * switch changes them again. listType, fixed at construction, matters only for status 1, where it
 * picks a blue or gray icon and whether title and count turn gray too.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.RecordItem;

import framework.WEApplication;

public class SaleRecordListHolder extends BaseHolder<RecordItem.ListDataBean.SalesDetailListBean>{

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_icon)
    TextView mTvIcon;
    @BindColor(R.color.half_gray_text_color)
    int textColor;

    private ImageLoader mImageLoader;//用于加载图片的管理类
    private Context context;
    private WEApplication app;
    /**
     * Set by whoever creates the holder: 0 keeps a blue icon on credited lines, and any other
     * value grays the whole line.
     */
    private int listType;
    private ColorStateList mTitleColors;
    private ColorStateList mCountColors;
    private ColorStateList mDescribeColors;
    private Drawable mIconBackground;
    private CharSequence mIconText;

    public SaleRecordListHolder(View itemView, int listType) {
        super(itemView);
        app = (WEApplication) itemView.getContext().getApplicationContext();
        this.context = itemView.getContext();
        this.mImageLoader = app.getAppComponent().imageLoader();
        this.listType = listType;
    }



    @Override
    public void setData(final RecordItem.ListDataBean.SalesDetailListBean listBean, int pos) {
        mTvTitle.setText(listBean.getDrugName() + listBean.getPackingSpec());
        mTvCount.setText("数量 " + listBean.getNum());
        // Runs only on the first bind, while the views still show the layout's own colors, icon
        // background and icon text; a later bind may see recolored views and would save the wrong
        // values.
        if (mTitleColors == null) {
            mTitleColors = mTvTitle.getTextColors();
            mCountColors = mTvCount.getTextColors();
            mDescribeColors = mTvDescribe.getTextColors();
            mIconBackground = mTvIcon.getBackground();
            mIconText = mTvIcon.getText();
        }
        // Restoring these before the switch undoes colors left by an earlier line, for example a
        // gray title from a status 1 line in a list whose listType is not 0.
        mTvTitle.setTextColor(mTitleColors);
        mTvCount.setTextColor(mCountColors);
        mTvDescribe.setTextColor(mDescribeColors);

        // Statuses 0, 2, 3 and 5 show the pending wording, for example coins 5 gives "通过后可得5云币".
        // Statuses 1 and 4 show the credited form "+5云币". Status 0 shows the icon as laid out. A
        // status outside 0 to 5 sets only the title and count.
        switch (listBean.getStatus()){
            case 0:
                mTvDescribe.setText("通过后可得"+listBean.getTotalCloudCoin()+"云币");
                mTvIcon.setBackgroundDrawable(mIconBackground);
                mTvIcon.setText(mIconText);
                break;
            case 1:
                mTvDescribe.setText("+" + listBean.getTotalCloudCoin() + "云币");
                // Only status 1 recolors the description. Other cases keep the laid-out colors.
                mTvDescribe.setTextColor(textColor);
                // Integer.valueOf boxes the int and unboxes it again for the compare, so this is a
                // plain listType == 0 test.
                if(Integer.valueOf(listType) == 0) {
                    mTvIcon.setBackgroundResource(R.drawable.blue_oval_bg);
                }else {
                    mTvIcon.setBackgroundResource(R.drawable.gray_oval_bg);
                    mTvTitle.setTextColor(textColor);
                    mTvCount.setTextColor(textColor);
                }
                // The status text replaces the icon's layout text; only case 0 puts the saved
                // layout text back.
                mTvIcon.setText(listBean.getStatusStr());
                break;
            case 2:
                mTvDescribe.setText("通过后可得"+listBean.getTotalCloudCoin()+"云币");
                mTvIcon.setBackgroundResource(R.drawable.orange2_oval_bg);
                mTvIcon.setText(listBean.getStatusStr());
                break;
            case 3:
                mTvDescribe.setText("通过后可得"+listBean.getTotalCloudCoin()+"云币");
                mTvIcon.setBackgroundResource(R.drawable.orange2_oval_bg);
                mTvIcon.setText(listBean.getStatusStr());
                break;
            case 4:
                mTvDescribe.setText("+" + listBean.getTotalCloudCoin() + "云币");
                mTvIcon.setBackgroundResource(R.drawable.blue_oval_bg);
                mTvIcon.setText(listBean.getStatusStr());
                break;
            case 5:
                mTvDescribe.setText("通过后可得"+listBean.getTotalCloudCoin()+"云币");
                mTvIcon.setBackgroundResource(R.drawable.orange2_oval_bg);
                mTvIcon.setText(listBean.getStatusStr());
                break;

        }

    }
}
