/*
 * Shows one sale-detail line in a list row. setData copies the bound item's drug name and packing
 * specification into two text views. The constructor gets the shared image loader from the
 * application's component, so the application object must be a WEApplication or the cast fails.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.salerecord.SalesDetailBean;

import framework.AppComponent;
import framework.WEApplication;

public class StatePopupDrugHolder extends BaseHolder<SalesDetailBean.DataBean.SalesDetailListBean> {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_specification)
    TextView mTvSpecification;

    private WEApplication app;
    private Context context;
    private ImageLoader imageLoader;

    public StatePopupDrugHolder(View itemView) {
        super(itemView);
        app = (WEApplication) itemView.getContext().getApplicationContext();
        context = itemView.getContext();
        AppComponent appComponent = app.getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(SalesDetailBean.DataBean.SalesDetailListBean state, int position) {
       mTvName.setText(state.getDrugName());
       mTvSpecification.setText(state.getPackingSpec());

    }
}
