/*
 * Shows one drug-supermarket category in a list row, with its name in a text view and its icon in
 * an image view. The constructor takes the application and its image loader once, setData fills
 * both views for each bound item, and onRelease clears the loader before the base release runs.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment.drughouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugsCategory;

import framework.WEApplication;
import framework.tools.utils.FormatUtils;

/**
 * 描述 : 医药超市分类数据显示
 */
public class DrugCategoryHolder extends BaseHolder<DrugsCategory.DataBean> {
    @BindView(R.id.tv_drug_category)
    TextView tvDrugCategory;
    @BindView(R.id.img_category_icon)
    ImageView imgCategoryIcon;

    private ImageLoader imageLoader;
    private WEApplication application;

    public DrugCategoryHolder(View itemView) {
        super(itemView);
        // The application context is cast to WEApplication so the shared image loader can be read
        // from its app component; any other application class makes this cast throw
        // ClassCastException.
        application = (WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = application.getAppComponent().imageLoader();
    }

    @Override
    protected void onRelease() {
        // The clear request uses a config built with nothing set, and it runs before
        // super.onRelease so the loader is cleared while the holder is still live.
        imageLoader.clear(application, GlideImageConfig.builder().build());
        super.onRelease();
    }

    @Override
    public void setData(DrugsCategory.DataBean object, int position) {
        tvDrugCategory.setText(object.getName());
        // A blank icon string skips the load and shows the local all-categories picture instead;
        // otherwise the URL is loaded into the icon view with zhanweitu set as its error picture.
        if (!FormatUtils.isBlank(object.getIconStr())) {
            imageLoader.loadImage(application, GlideImageConfig.builder().url(object.getIconStr()).errorPic(R.mipmap.zhanweitu).imageView(imgCategoryIcon).build());
        } else {
            imgCategoryIcon.setImageResource(R.mipmap.category_all);
        }
    }
}
