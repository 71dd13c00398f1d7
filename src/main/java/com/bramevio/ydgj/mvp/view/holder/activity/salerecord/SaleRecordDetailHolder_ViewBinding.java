/*
 * Fills the four text views and two int colors of a SaleRecordDetailHolder from its item view when
 * the binding is built, and clears the view references again on unbind. The constructor must run
 * first, and unbind can run only once because it marks itself cleared.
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

public class SaleRecordDetailHolder_ViewBinding implements Unbinder {
  private SaleRecordDetailHolder target;

  @UiThread
  public SaleRecordDetailHolder_ViewBinding(SaleRecordDetailHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'mTvIcon'", TextView.class);
    Context context = source.getContext();
    // Colors are resolved once from the item view's context and kept as plain ints, so unbind has
    // nothing of theirs to clear.
    target.textColor = ContextCompat.getColor(context, R.color.gray_text_color);
    target.grayColor = ContextCompat.getColor(context, R.color.half_gray_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleRecordDetailHolder target = this.target;
    // A second unbind finds the target already nulled and fails with this exception rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCount = null;
    target.mTvDescribe = null;
    target.mTvIcon = null;
  }
}
