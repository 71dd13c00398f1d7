/*
 * Connects NoticeDetailActivity's fields to its layout: four required views, the back click routed
 * to target.back, and the notice-detail title string. unbind() is allowed once; it clears the
 * views and detaches the click listener.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

/**
 * Binds NoticeDetailActivity's views, its back click and its title string; unbind reverses this.
 */
public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The first unbind() clears this, and the null then makes the next unbind() throw.
   */
  private NoticeDetailActivity target;

  private View viewBack;

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws during binding, before the activity's
    // initData can use these fields.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    target.noticePublishTime = Utils.findRequiredViewAsType(source, R.id.notice_publish_time, "field 'noticePublishTime'", TextView.class);
    // This is the WebView the activity destroys in onDestroy. unbind() nulls it too, which the
    // activity's null check allows for.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // The debouncing listener lets a quick double tap reach back() once; back() then applies its
    // own ClickThrottle check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });

    // The string is copied once and survives unbind().
    target.titleStr = source.getContext().getResources().getString(R.string.notice_detail);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind() is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.noticeTitle = null;
    target.noticePublishTime = null;
    target.webView = null;

    // The back view is held only by this binding, so this is the sole place its listener is
    // removed.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
