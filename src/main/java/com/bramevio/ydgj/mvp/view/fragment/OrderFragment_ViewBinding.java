/*
 * Binds OrderFragment's @BindView fields to views in the inflated layout, wires taps on the
 * toolbar and the order layout to cli, and undoes all of this in unbind. Each lookup is required,
 * so a missing id or a wrong view type throws while the binding is built. Once unbind has run,
 * target is null and a second call throws. unbind nulls every bound field and clears both click
 * listeners, so the view tree no longer reaches the fragment.
 */
package com.bramevio.ydgj.mvp.view.fragment;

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

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Kept so that unbind can remove the click listeners from these two views.
   */
  private View orderLayoutView;

  private View toolbarView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step. The quoted text names the field in the error message if the
    // view is missing or has the wrong type.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    // back and tvToolbarLeft are bound as plain View, so no cast is done.
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", ImageTextView.class);
    target.rlToSearch = Utils.findRequiredViewAsType(source, R.id.rl_toSearch, "field 'rlToSearch'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.tvToolbarLeft = Utils.findRequiredView(source, R.id.tv_toolbar_left, "field 'tvToolbarLeft'");
    // Looked up once as a View so that the same view both fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'cli'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    toolbarView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cli();
      }
    });
    // The order layout is handled like the toolbar: field, stored view and a listener that calls
    // cli.
    view = Utils.findRequiredView(source, R.id.ll_OrderLayout, "field 'llOrderLayout' and method 'cli'");
    target.llOrderLayout = Utils.castView(view, R.id.ll_OrderLayout, "field 'llOrderLayout'", LinearLayout.class);
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cli();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    // Nulls every bound field so that the fragment holds no views after its view is destroyed.
    target.toolbarRight = null;
    target.rlMore = null;
    target.back = null;
    target.toolbarTitle = null;
    target.imgDown = null;
    target.llTitle = null;
    target.tvSearch = null;
    target.rlToSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNone = null;
    target.layoutNone = null;
    target.imgCalendar = null;
    target.tvToolbarLeft = null;
    target.toolbar = null;
    target.llOrderLayout = null;

    // Clears both click listeners, which each hold the fragment as target.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
  }
}
