/*
 * Binds MainDrugSearchActivity's five view fields, its hint string and its line colour, and wires
 * the cancel view to the activity's back method. The cancel view is kept in a field because unbind
 * must remove its click listener. Every lookup is required and throws when an id is missing, and
 * unbind can run only once.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.MyRefreshLayout;

public class MainDrugSearchActivity_ViewBinding implements Unbinder {
  private MainDrugSearchActivity target;

  private View cancelView;

  @UiThread
  public MainDrugSearchActivity_ViewBinding(final MainDrugSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    // The description names the method, so a layout without tv_cancle is reported as a failure to
    // bind back.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'back'");
    cancelView = view;
    // ButterKnife's debouncing listener drops clicks that follow the first one too closely, and
    // back then applies its own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back(clickedView);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.lineColor = ContextCompat.getColor(context, R.color.line_color);
    target.searchHint = res.getString(R.string.main_drug_hint);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target and then nulling the field makes a second unbind throw.
    MainDrugSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNone = null;
    target.layoutNone = null;

    // Removing the listener drops the anonymous class's reference to the activity. searchHint and
    // lineColor stay set.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
