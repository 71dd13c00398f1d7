/*
 * Holds a row for LatestAcitive data. The constructor casts the application context to
 * WEApplication and keeps it and its shared image loader in public fields, next to the bound image
 * and container views, so code holding the row can reach all of them directly.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.mall;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.main.LatestAcitive;

import framework.WEApplication;

public class MallActiveHolder extends BaseHolder<LatestAcitive> {

    public WEApplication application;
    public ImageLoader imageLoader;
    @BindView(R.id.imgActive)
    public ImageView imgActive;
    @BindView(R.id.layoutActive)
    public View layoutActive;

    public MallActiveHolder(View itemView) {

        super(itemView);
        application = (WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = application.getAppComponent().imageLoader();
    }

    @Override
    public void setData(LatestAcitive data, int position) {
    }
}
