/*
 * Holds the image, title, date and convert toggle of a prize record row, plus an image loader from
 * the application's component. Its setData leaves every view unchanged, so the bound PrizeRecord
 * and position are not shown.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.bramevio.ydgj.R;
import com.bramevio.ydgj.mvp.model.api.entity.mine.PrizeRecord;

import framework.WEApplication;

public class PrizeRecordHolder extends BaseHolder<PrizeRecord> {
  @BindView(R.id.imgRecord) public ImageView imgRecord;
  @BindView(R.id.tvRecordTitle) public TextView tvRecordTitle;
  @BindView(R.id.tvRecordDate) public TextView tvRecordDate;
  /**
   * A CheckedTextView, so it carries a checked state as well as text; the binding class casts to
   * exactly this type.
   */
  @BindView(R.id.tvConvert) public CheckedTextView tvConvert;

  public ImageLoader imageLoader;
  public WEApplication application;

  public PrizeRecordHolder(View itemView) {
    super(itemView);
    // Throws ClassCastException unless the application context is a WEApplication.
    application = (WEApplication) itemView.getContext().getApplicationContext();
    imageLoader = application.getAppComponent ().imageLoader ();
  }

  @Override public void setData(PrizeRecord data, int position) {

  }
}
