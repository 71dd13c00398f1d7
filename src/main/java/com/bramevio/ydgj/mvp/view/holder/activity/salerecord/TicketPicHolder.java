/*
 * Shows one receipt picture per list row, where the bound item is the image URL itself. setData
 * has the shared image loader fetch that URL into the row's image view, rounding the corners by 8
 * and showing a fallback picture on error. It then makes a tap open TicketPicZoomActivity, passing
 * the same URL under the "imgUrl" extra.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.view.activity.salerecord.TicketPicZoomActivity;

import framework.AppComponent;
import framework.WEApplication;
import framework.image.RoundedCornerTransformation;

public class TicketPicHolder extends BaseHolder<String> {
    @BindView(R.id.iv_ticket)
    ImageView mIvTicket;


    private WEApplication app;
    private Context context;
    private ImageLoader imageLoader;

    /**
     * The row view's context is kept for starting the zoom activity. The application must be a
     * WEApplication for the cast to succeed.
     */
    public TicketPicHolder(View itemView) {
        super(itemView);
        app = (WEApplication) itemView.getContext().getApplicationContext();
        context = itemView.getContext();
        AppComponent appComponent = app.getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(final String state, int position) {
        imageLoader.loadImage(app, GlideImageConfig
                .builder()
                .url(state)
                .imageView(mIvTicket)
                .transformation(new RoundedCornerTransformation(app, 8))
                .errorPic(R.mipmap.head_default_man)
                .build());

       // Each bind sets a new listener in place of the old one, so a recycled row opens the URL it
       // shows now. The parameter is final so the listener can read it.
       mIvTicket.setOnClickListener(new View.OnClickListener() {
           @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
           @Override
           public void onClick(View v) {
               Intent intent = new Intent(context, TicketPicZoomActivity.class);
               intent.putExtra("imgUrl", state);
               context.startActivity(intent);
           }
       });

    }
}
