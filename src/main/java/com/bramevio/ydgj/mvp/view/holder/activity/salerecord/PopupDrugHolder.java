/*
 * Shows one drug in a drop-down list: setData puts the drug name and its packing spec into two
 * separate text views. The holder has no click handling and no state of its own.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDrugBean;

import framework.WEApplication;

/**
 * 药品下拉列表
 *
 */

public class PopupDrugHolder extends BaseHolder<SalesDrugBean.DataBean> {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_specification)
    TextView mTvSpecification;
    private WEApplication app;
    private Context context;
    private ImageLoader imageLoader;

    /**
     * The application context is cast to WEApplication to reach the shared image loader, so the
     * row view must belong to that application.
     */
    public PopupDrugHolder(View view) {
        super(view);
        app = (WEApplication) view.getContext().getApplicationContext();
        context = view.getContext();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    public void setData(SalesDrugBean.DataBean data, int position) {
        mTvName.setText(data.getDrugName());
        mTvSpecification.setText(data.getPackingSpec());
    }
}
