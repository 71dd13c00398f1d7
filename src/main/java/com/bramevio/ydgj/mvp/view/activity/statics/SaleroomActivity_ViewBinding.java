/*
 * Binds SaleroomActivity's annotated fields and click handlers to its layout views. The
 * constructor finds each required view by id, assigns it to the activity, and attaches debounced
 * click listeners that call onViewClicked for the toolbar-right view and back for the back view.
 * The back view has only a method binding, so no activity field is set for it. unbind clears the
 * fields and both listeners, and it may be called only once.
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
import framework.widgets.ImageTextView;
import framework.widgets.MyRefreshLayout;

public class SaleroomActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is how a repeated unbind is detected.
   */
  private SaleroomActivity target;

  private View toolbarRightView;
  private View backView;

  @UiThread
  public SaleroomActivity_ViewBinding(SaleroomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method names if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    // castView checks that the found view is really a TextView before it is stored.
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'tvToolbarLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    // tvSearch and rlToSearch are bound even though initData hides the search row.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", ImageTextView.class);
    target.rlToSearch = Utils.findRequiredViewAsType(source, R.id.rl_toSearch, "field 'rlToSearch'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    // Looked up only to attach the click handler. The activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // This debounce runs on top of the ClickThrottle check inside back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleroomActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset so that the activity stops referencing its views.
    target.toolbarRight = null;
    target.imgCalendar = null;
    target.rlMore = null;
    target.tvToolbarLeft = null;
    target.toolbarTitle = null;
    target.imgDown = null;
    target.llTitle = null;
    target.toolbar = null;
    target.tvSearch = null;
    target.rlToSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNone = null;
    target.layoutNone = null;

    // The stored views drop their listeners so that neither the binding nor the activity is
    // reachable through them.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
