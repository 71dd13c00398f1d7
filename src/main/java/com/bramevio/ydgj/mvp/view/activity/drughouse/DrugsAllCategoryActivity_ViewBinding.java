/*
 * Looks up the twelve views that DrugsAllCategoryActivity declares as fields, checking the type of
 * each one that needs a cast. Only the back view also gets a debounced click listener, which calls
 * back(). unbind nulls every field once and detaches that listener.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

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

public class DrugsAllCategoryActivity_ViewBinding implements Unbinder {
  private DrugsAllCategoryActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View backView;

  @UiThread
  public DrugsAllCategoryActivity_ViewBinding(DrugsAllCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different type.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'tvToolbarLeft'", TextView.class);
    // The back view is bound as a plain View, so no cast is needed before wiring its click to
    // back().
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugsAllCategoryActivity target = this.target;
    // A second call throws, because the first call nulls target.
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
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
    target.llAll = null;

    // Detaching the listener drops the back view's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
