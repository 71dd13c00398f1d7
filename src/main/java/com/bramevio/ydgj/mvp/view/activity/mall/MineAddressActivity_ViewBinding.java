/*
 * Butter Knife binding for MineAddressActivity. The constructor finds each bound view in the
 * source view, attaches debounced click handlers to the add image and the back view, and resolves
 * the divider color and title string. unbind may run only once; it clears the view fields and
 * detaches both click listeners.
 */
package com.bramevio.ydgj.mvp.view.activity.mall;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.MyRefreshLayout;

public class MineAddressActivity_ViewBinding implements Unbinder {
  private MineAddressActivity target;

  private View viewImgCalendar;

  private View viewBack;

  @UiThread
  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, and the message names the
    // field it was for.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    // layoutNone is bound as a plain View, so no type cast is made.
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    // A single lookup serves both the imgCalendar field and the addAddress click handler.
    view = Utils.findRequiredView(source, R.id.imgCalendar, "field 'imgCalendar' and method 'addAddress'");
    // castView throws if the view found under imgCalendar is not an ImageView.
    target.imgCalendar = Utils.castView(view, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    viewImgCalendar = view;
    // The debouncing listener drops further clicks until a runnable posted to the main thread
    // runs, and addAddress then applies its own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAddress(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The color and the string are resolved once, at bind time; the color becomes the lineColor
    // field used for the list divider.
    target.lineColor = ContextCompat.getColor(context, R.color.line_color);
    target.titleStr = res.getString(R.string.mine_address);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutNone = null;
    target.tvNone = null;
    target.imgCalendar = null;

    // The listeners capture target, so removing them stops the views from holding the activity
    // through their click callbacks.
    viewImgCalendar.setOnClickListener(null);
    viewImgCalendar = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
