/*
 * Holds the three image views of one image-list row along with the app's shared image loader. When
 * the row is released, it asks that loader to clear the main image view.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.lzy.imagepicker.bean.ImageItem;
import com.bramevio.ydgj.R;

import framework.WEApplication;

public class BarCodeImgHolder extends BaseHolder<ImageItem>
{
    public WEApplication app;
    public ImageLoader imageLoader;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.img_accept)
    public ImageView imgAccept;
    @BindView(R.id.imgDelete)
    public ImageView imgDelete;


    public BarCodeImgHolder(View itemView)
    {
        super(itemView);
        // The application context is cast to WEApplication to reach its component, so a context
        // whose application is another type throws ClassCastException.
        app = (WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    protected void onRelease()
    {
        // The config names only the image view, which tells the loader which view's image to clear
        // when the row is released.
        imageLoader.clear(app, GlideImageConfig
                .builder()
                .imageView(img)
                .build());
        super.onRelease();
    }


    @Override
    public void setData(ImageItem data, final int position)
    {

    }

}
