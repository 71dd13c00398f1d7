/*
 * Holds references to the views of a list item that has a large layout (title, big picture, type,
 * owner, dividers) and a small layout (title, type, owner, small picture, bottom view). The
 * binding class fills the @BindView fields by id, and the constructor fetches the shared image
 * loader from the app component. setData does nothing with the bean, so anything that fills these
 * views has to go through the public fields.
 */
package com.bramevio.ydgj.mvp.view.holder.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.find.FindItemBean;

import framework.WEApplication;

public class FindItemHolder extends BaseHolder<FindItemBean> {
    @BindView(R.id.divierTop)
    public View divierTop;
    @BindView(R.id.tvItemTitleBig)
    public TextView tvItemTitleBig;
    @BindView(R.id.imgBigPic)
    public ImageView imgBigPic;
    @BindView(R.id.tvBigMsgType)
    public TextView tvBigMsgType;
    @BindView(R.id.tvBigMsgOwner)
    public TextView tvBigMsgOwner;
    @BindView(R.id.divierBottom)
    public View divierBottom;
    @BindView(R.id.itemLayoutBig)
    public LinearLayout itemLayoutBig;
    @BindView(R.id.tvItemTitleSmall)
    public TextView tvItemTitleSmall;
    @BindView(R.id.tvBigSmallType)
    public TextView tvBigSmallType;
    @BindView(R.id.tvSmallMsgOwner)
    public TextView tvSmallMsgOwner;
    @BindView(R.id.imgSmallPic)
    public ImageView imgSmallPic;
    @BindView(R.id.itemLayoutSmall)
    public LinearLayout itemLayoutSmall;
    @BindView(R.id.smallBottomView)
    public View smallBottomView;
    public WEApplication appContext;
    public ImageLoader imageLoader;

    public FindItemHolder(View itemView) {
        super(itemView);
        // Casts the application context to WEApplication, so the cast fails unless the app's
        // application object is a WEApplication.
        appContext =(WEApplication) itemView.getContext().getApplicationContext();
        imageLoader = appContext.getAppComponent().imageLoader();
    }

    @Override
    public void setData(FindItemBean data, int position) {

    }
}
