/*
 * Holds an image view and an accept image for a string item, taking the app's ImageLoader from the
 * application component at construction. On release it clears the loader's work on img before the
 * base holder's own release runs.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;

import framework.WEApplication;

public class ErrorReportImgHolder extends BaseHolder<String> {


    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.img_accept)
    public ImageView imgAccept;
    public WEApplication app;
    public ImageLoader imageLoader;

    public ErrorReportImgHolder(View itemView) {
        super(itemView);
        // The application context must be a WEApplication, or this cast throws ClassCastException.
        app = (WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = app.getAppComponent().imageLoader();


    }

    @Override
    public void setData(String bean, int pos) {
    }

    @Override
    protected void onRelease() {
        // Clearing targets img alone, so the config carries only the image view and no URL.
        imageLoader.clear(app, GlideImageConfig
                .builder()
                .imageView(img)
                .build());
        super.onRelease();
    }
}
