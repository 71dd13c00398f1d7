/*
 * Looks up the title, count, description and icon text views of a SaleRecordListHolder in its item
 * view and resolves the half-gray color into its textColor field. Unbind nulls the views and the
 * target and throws on a second call.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class SaleRecordListHolder_ViewBinding implements Unbinder {
  private SaleRecordListHolder target;

  @UiThread
  public SaleRecordListHolder_ViewBinding(SaleRecordListHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'mTvIcon'", TextView.class);
    Context context = source.getContext();
    // This is the color the holder's setData uses to recolor status 1 lines.
    target.textColor = ContextCompat.getColor(context, R.color.half_gray_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleRecordListHolder target = this.target;
    // Clearing the target right after this check makes a repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCount = null;
    target.mTvDescribe = null;
    target.mTvIcon = null;
  }
}
