/*
 * Looks up the four views of a NoticeHolder row by id when created and sets those fields back to
 * null on unbind. A lookup throws when an id is missing or, for typed fields, when the view has
 * the wrong type. unbind throws IllegalStateException if called again.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class NoticeHolder_ViewBinding implements Unbinder {
  private NoticeHolder target;

  @UiThread
  public NoticeHolder_ViewBinding(NoticeHolder target, View source) {
    this.target = target;

    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    target.noticeStatus = Utils.findRequiredViewAsType(source, R.id.notice_status, "field 'noticeStatus'", TextView.class);
    target.noticePublishTime = Utils.findRequiredViewAsType(source, R.id.notice_publish_time, "field 'noticePublishTime'", TextView.class);
    // noticeTipView is a plain View, so only its presence is checked, not its type.
    target.noticeTipView = Utils.findRequiredView(source, R.id.notice_tip_view, "field 'noticeTipView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails the check above.
    this.target = null;

    target.noticeTitle = null;
    target.noticeStatus = null;
    target.noticePublishTime = null;
    target.noticeTipView = null;
  }
}
