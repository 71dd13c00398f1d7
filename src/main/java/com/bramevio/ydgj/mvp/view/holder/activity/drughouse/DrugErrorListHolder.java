/*
 * Holds the views of one drug error-report row along with the app's shared image loader. When the
 * row is released, it clears the drug icon through that loader.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.drughouse.DrugErrorReportList;

import framework.WEApplication;

public class DrugErrorListHolder extends BaseHolder<DrugErrorReportList.DataBean.ListDataBean>
{
    @BindView(R.id.img_drugIcon)
    public ImageView imgDrugIcon;
    @BindView(R.id.tv_drugName)
    public TextView tvDrugName;
    @BindView(R.id.tv_drugFunction)
    public TextView tvDrugFunction;
    @BindView(R.id.tv_drug_stand)
    public TextView tvDrugStand;
    @BindView(R.id.tvReportTime)
    public TextView tvReportTime;
    @BindView(R.id.tvOperateState)
    public TextView tvOperateState;


    public WEApplication app;
    public ImageLoader imageLoader;


    public DrugErrorListHolder(View itemView)
    {
        super(itemView);
        // The application and its loader are fetched once per holder and reused on every release.
        app = (WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    protected void onRelease()
    {
        // Here super.onRelease runs first and the icon is cleared afterwards, the reverse of the
        // order in BarCodeImgHolder.
        super.onRelease();
        imageLoader.clear(app, GlideImageConfig
                .builder()
                .imageView(imgDrugIcon)
                .build());
    }


    @Override
    public void setData(DrugErrorReportList.DataBean.ListDataBean drugInfo, final int position)
    {
    }
}
