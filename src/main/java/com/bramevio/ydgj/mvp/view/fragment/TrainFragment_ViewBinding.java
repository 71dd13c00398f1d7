/*
 * Binds TrainFragment's annotated fields to views and resources found under a source view, and
 * clears them again. The constructor looks up each required view by id and casts it. For rl_more
 * and ll_title it also installs click listeners that call switchTrainMenu and switchTrainCategory,
 * and it then loads the train_category array and the search hint string. unbind may run only once:
 * it nulls the target's view fields and removes both listeners.
 */
package com.bramevio.ydgj.mvp.view.fragment;

import android.content.Context;
import android.content.res.Resources;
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

public class TrainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private TrainFragment target;

  /**
   * Kept so that unbind can remove the click listeners from these two views.
   */
  private View rlMoreView;
  private View llTitleView;

  @UiThread
  public TrainFragment_ViewBinding(final TrainFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is missing under source or the view has the
    // wrong type, and the quoted text names the field in the error message.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // rl_more serves both a field and a click method, so it is found once, cast separately, and
    // its plain view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'switchTrainMenu'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    rlMoreView = view;
    // Taps on rl_more reach the fragment's menu toggle through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTrainMenu(p0);
      }
    });
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgCalendar = Utils.findRequiredView(source, R.id.imgCalendar, "field 'imgCalendar'");
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'switchTrainCategory'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    llTitleView = view;
    // Taps on ll_title reach the fragment's category-filter toggle in the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTrainCategory(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", ImageTextView.class);
    target.rlToSearch = Utils.findRequiredViewAsType(source, R.id.rl_toSearch, "field 'rlToSearch'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);

    // The array and the string are read from the source view's context, so they follow that view's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.trainCategory = res.getStringArray(R.array.train_category);
    target.searchExaminationStr = res.getString(R.string.search_examination_hint);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainFragment target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these view fields will see null.
    target.toolbarRight = null;
    target.rlMore = null;
    target.back = null;
    target.toolbarTitle = null;
    target.imgCalendar = null;
    target.imgDown = null;
    target.llTitle = null;
    target.tvSearch = null;
    target.rlToSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNone = null;
    target.layoutNone = null;
    target.toolbar = null;

    // Listeners are removed through the views kept here, because the fragment's references were
    // nulled above.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    llTitleView.setOnClickListener(null);
    llTitleView = null;
  }
}
