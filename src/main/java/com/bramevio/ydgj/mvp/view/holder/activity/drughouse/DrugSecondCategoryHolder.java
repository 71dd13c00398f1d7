/*
 * Shows one second-level drug category: a white background, the category name in black, and an
 * icon loaded by URL through the app's image loader. A local placeholder appears when the URL is
 * blank or loading fails. When the row is released, the loader is asked to clear the icon view.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;

import framework.WEApplication;
import framework.tools.utils.FormatUtils;

public class DrugSecondCategoryHolder extends BaseHolder<DrugsCategory.DataBean> {

    @BindView(R.id.img_category_icon)
    ImageView imgCategoryIcon;
    @BindView(R.id.tv_drug_category)
    TextView tvDrugCategory;
    @BindView(R.id.rl_category)
    RelativeLayout rlCategory;

    private WEApplication app;
    private ImageLoader imageLoader;


    public DrugSecondCategoryHolder(View itemView) {
        super(itemView);
        // Unlike the other holders here, app and imageLoader are private, so only this class can
        // reach them.
        app = (WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        imageLoader.clear(app, GlideImageConfig
                .builder()
                .imageView(imgCategoryIcon)
                .build());
    }

    @Override
    public void setData(DrugsCategory.DataBean data, int position) {
        // Applied on every bind, so a recycled cell always starts white.
        rlCategory.setBackgroundColor(Color.WHITE);
        tvDrugCategory.setText(data.getName());
        // The text colour is reapplied on every bind, like the background, so no styling carries
        // over from a previous use of the cell.
        tvDrugCategory.setTextColor(app.getResources().getColor(R.color.black_text));
        if (!FormatUtils.isBlank(data.getIconStr())) {
            imageLoader.loadImage(app, GlideImageConfig.builder()
                    .imageView(imgCategoryIcon)
                    .errorPic(R.mipmap.dingdanzhanweitu)
                    .url(data.getIconStr())
                    .build());
        } else {
            imgCategoryIcon.setImageResource(R.mipmap.dingdanzhanweitu);
        }
    }

}
