/*
 * Binds FeedbackRecordHolder's content, time, status and opinion TextViews and its record tip view
 * to views found by id in the source view, and unbind nulls all five again. The tip is looked up
 * as a plain View, so any view type is accepted for it. The other four must be TextViews, or the
 * lookup throws.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class FeedbackRecordHolder_ViewBinding implements Unbinder {
  private FeedbackRecordHolder target;

  @UiThread
  public FeedbackRecordHolder_ViewBinding(FeedbackRecordHolder target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.recordTimeTv = Utils.findRequiredViewAsType(source, R.id.record_time_tv, "field 'recordTimeTv'", TextView.class);
    target.recordStatusTv = Utils.findRequiredViewAsType(source, R.id.record_status_tv, "field 'recordStatusTv'", TextView.class);
    target.recordTipView = Utils.findRequiredView(source, R.id.record_tip_view, "field 'recordTipView'");
    target.opinionTv = Utils.findRequiredViewAsType(source, R.id.opinion_tv, "field 'opinionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind again throws rather than repeating.
    this.target = null;

    target.contentTv = null;
    target.recordTimeTv = null;
    target.recordStatusTv = null;
    target.recordTipView = null;
    target.opinionTv = null;
  }
}
