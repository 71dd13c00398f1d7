/*
 * Holds the image, title, date and extra view of a prize activity row, plus an image loader taken
 * from the application's component. setData writes nothing to these views, so no field of the bean
 * reaches the screen through this holder.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeActiveBean;

import framework.WEApplication;

public class PrizeActiveHolder extends BaseHolder<PrizeActiveBean> {
  @BindView (R.id.imgActive) public ImageView imgActive;
  @BindView (R.id.tvActiveTitle) public TextView tvActiveTitle;
  @BindView (R.id.tvActiveDate) public TextView tvActiveDate;
  @BindView (R.id.view) public View view;
  public ImageLoader imageLoader;
  public WEApplication application;

  public PrizeActiveHolder(View itemView) {
    super(itemView);
    // The cast requires the application context to be a WEApplication; otherwise it throws
    // ClassCastException when the holder is built.
    application = (WEApplication) itemView.getContext().getApplicationContext();
    imageLoader = application.getAppComponent ().imageLoader ();
  }

  @Override public void setData(PrizeActiveBean data, int position) {

  }
}
