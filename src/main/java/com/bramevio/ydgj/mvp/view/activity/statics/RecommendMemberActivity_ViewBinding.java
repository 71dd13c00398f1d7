/*
 * Binds RecommendMemberActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view by id, stores it on the activity, and wires the
 * toolbar-right view to onViewClicked and the back view to click. unbind reverses all of this and
 * may run only once. The two clickable views are kept here so their listeners can be removed
 * later.
 */
package com.bramevio.ydgj.mvp.view.activity.statics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

public class RecommendMemberActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private RecommendMemberActivity target;

  private View toolbarRightView;
  private View backView;

  @UiThread
  public RecommendMemberActivity_ViewBinding(RecommendMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout lacks the
    // id, so the layout and annotations must stay in step.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'tvToolbarLeft'", TextView.class);
    // No cast is needed because the back field is a plain View.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = view;
    backView = view;
    // This debounce comes on top of the ClickThrottle check inside click().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendMemberActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding.
    target.toolbarRight = null;
    target.imgCalendar = null;
    target.rlMore = null;
    target.tvToolbarLeft = null;
    target.back = null;
    target.toolbarTitle = null;
    target.imgDown = null;
    target.llTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNone = null;
    target.layoutNone = null;

    // Removing the listeners means the views no longer reference this binding or the activity.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
