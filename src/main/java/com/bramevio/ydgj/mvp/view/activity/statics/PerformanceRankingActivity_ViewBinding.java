/*
 * Connects PerformanceRankingActivity's annotated fields and its back handler to the views inside
 * a given root view, and disconnects them again. The constructor looks up each view by id, checks
 * its type, and stores it on the activity. Only the back view gets a click listener, and it is
 * kept so unbind can remove it. unbind clears every field it set and can be called only once.
 */
package com.bramevio.ydgj.mvp.view.activity.statics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

import de.hdodenhof.circleimageview.CircleImageView;

import framework.widgets.AutoToolbar;
import framework.widgets.ImageTextView;
import framework.widgets.MyRefreshLayout;

public class PerformanceRankingActivity_ViewBinding implements Unbinder {
  private PerformanceRankingActivity target;

  private View backView;

  @UiThread
  public PerformanceRankingActivity_ViewBinding(final PerformanceRankingActivity target,
      View source) {
    this.target = target;

    // Holds the one view that needs both a field and a listener; typed lookups below assign
    // straight to the activity.
    View view;
    // toolbarRight is only bound as a field here; no click listener is attached to it.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'tvToolbarLeft'", TextView.class);
    // findRequiredView throws if the id is absent; the description text is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = view;
    backView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, and
    // calls the activity's click method with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", ImageTextView.class);
    target.rlToSearch = Utils.findRequiredViewAsType(source, R.id.rl_toSearch, "field 'rlToSearch'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    // findRequiredViewAsType throws if the view is missing or is not a CircleImageView, so the
    // layout must supply each of these ids.
    target.imgBlocLogo = Utils.findRequiredViewAsType(source, R.id.img_bloc_logo, "field 'imgBlocLogo'", CircleImageView.class);
    target.tvYourSelf = Utils.findRequiredViewAsType(source, R.id.tv_your_self, "field 'tvYourSelf'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvHelpOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_help_order_time, "field 'tvHelpOrderTime'", TextView.class);
    target.imgRank = Utils.findRequiredViewAsType(source, R.id.img_rank, "field 'imgRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.llSelfStore = Utils.findRequiredViewAsType(source, R.id.ll_self_store, "field 'llSelfStore'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceRankingActivity target = this.target;
    // target is set to null first, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRight = null;
    target.imgCalendar = null;
    target.rlMore = null;
    target.tvToolbarLeft = null;
    target.back = null;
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
    target.imgBlocLogo = null;
    target.tvYourSelf = null;
    target.tvUserName = null;
    target.tvHelpOrderTime = null;
    target.imgRank = null;
    target.tvRank = null;
    target.llSelfStore = null;
    target.scrollView = null;

    // Removing the listener drops its reference to the activity, which the anonymous class holds
    // through the final target parameter.
    backView.setOnClickListener(null);
    backView = null;
  }
}
