/*
 * Connects NoticeActivity to its inflated layout. The constructor looks up seven required views,
 * wires the back button to target.back and resolves the notice string; unbind() undoes the view
 * part. unbind() may run only once. The binding keeps its own reference to the back view so it can
 * detach that listener even though the activity has no field for it.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.MyRefreshLayout;

/**
 * Binds NoticeActivity's views, its back click and its title string; unbind reverses this.
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), and null afterwards, which is how a second unbind()
   * is detected.
   */
  private NoticeActivity target;

  private View viewBack;

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type. A
    // layout change therefore fails here at bind time rather than later with a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.noneTv = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'noneTv'", TextView.class);
    // layoutNone is taken as a plain View, so any widget type with this id is accepted.
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // The debouncing listener suppresses a rapid second tap, so a double tap reaches back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });

    // This is resolved once from the source view's resources; unbind() leaves the string in place
    // since it holds no view.
    target.noticeString = source.getContext().getResources().getString(R.string.notice);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A repeated unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.viewPager = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.noneTv = null;
    target.layoutNone = null;
    target.radioGroup = null;

    // The binding's own reference is the only handle on the back view, so this is where its
    // listener is removed.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
