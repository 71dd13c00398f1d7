/*
 * Shows a shop's name and icon in a selection list, using the image loader from the application
 * component fetched when the holder is built. setData() pushes the name into the text view and
 * either loads the icon URL or shows the stock store icon. onRelease() cancels any image request
 * tied to the icon view.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.ShopDetailMsg;

import framework.WEApplication;

import rx.Observable;

public class ShopChoiceHolder extends BaseHolder<ShopDetailMsg> {


    @BindView(R.id.img_shopIcon)
    public ImageView img_shopIcon;
    @BindView(R.id.tv_shopName)
    public TextView tv_shopName;


    private ImageLoader imageLoader;
    private WEApplication app;

    public ShopChoiceHolder(View itemView) {
        super(itemView);
        // The cast requires the application class to be WEApplication; any other application
        // object makes this throw ClassCastException.
        app=(WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = app.getAppComponent().imageLoader();
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // Clearing the request stops a pending icon download from landing on the view after the
        // holder is released.
        imageLoader.clear(app, GlideImageConfig.builder().imageView(img_shopIcon).build());
    }


    @Override
    public void setData(ShopDetailMsg data, int position) {
       // Observable.just emits the name once, and the RxTextView action sets it as the text.
       Observable.just(data.getName()).subscribe(RxTextView.text(tv_shopName));

        // An empty URL skips the loader and shows the store icon at once; a failed load falls back
        // to the same icon through errorPic.
        if (!data.getHeadPortraitStr().isEmpty()) {
            imageLoader.loadImage(app,
                    GlideImageConfig.builder().url(data.getHeadPortraitStr())
                            .imageView(img_shopIcon).errorPic(R.mipmap.store_icon).build());
        } else {
            img_shopIcon.setImageResource(R.mipmap.store_icon);
        }
    }
}
