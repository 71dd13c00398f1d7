/*
 * Wires DrugHouseActivity's annotated fields and click handlers to the views under the given root.
 * The constructor looks up each required id, casts the views that need a specific type, and
 * attaches debounced listeners. Taps on back, search, the basket label and the scan button go to
 * finishView, searchDrugs, toDragbasket and onViewClicked respectively. unbind reverses this once.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

public class DrugHouseActivity_ViewBinding implements Unbinder {
  private DrugHouseActivity target;

  /**
   * Views that carry listeners are kept separately, so unbind can detach them after the activity's
   * fields have been nulled.
   */
  private View backView;
  private View searchView;
  private View lookOverBoxView;
  private View scanView;

  @UiThread
  public DrugHouseActivity_ViewBinding(DrugHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names the field and method so that
    // the error points to the binding.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'finishView'");
    target.back = view;
    backView = view;
    // DebouncingOnClickListener suppresses a second click that arrives right after the first, on
    // top of the activity's own ClickThrottle check in finishView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishView();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'searchDrugs'");
    // castView checks that the found view is a TextView before assigning the field.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchDrugs();
      }
    });
    target.rlToSearch = Utils.findRequiredViewAsType(source, R.id.rl_toSearch, "field 'rlToSearch'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategory, "field 'recyclerViewCategory'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lookOverBox, "field 'tvLookOverBox' and method 'toDragbasket'");
    // The basket label is both stored as a field and wired to toDragbasket.
    target.tvLookOverBox = Utils.castView(view, R.id.tv_lookOverBox, "field 'tvLookOverBox'", TextView.class);
    lookOverBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDragbasket();
      }
    });
    // The scan button gets only a click listener and has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.rb_scan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugHouseActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvSearch = null;
    target.rlToSearch = null;
    target.appbar = null;
    target.recyclerViewCategory = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.tvLookOverBox = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    lookOverBoxView.setOnClickListener(null);
    lookOverBoxView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
