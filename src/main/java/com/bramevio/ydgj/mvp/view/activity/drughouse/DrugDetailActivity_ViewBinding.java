/*
 * Connects the drug-detail activity to its layout: the constructor looks up each view by id,
 * stores it in the matching field of the activity, and attaches click handlers to five of them.
 * Clicks on back, the look-over-basket text, the join-basket text, the spec row and the
 * look-over-box text are forwarded to onViewClicked, toBasket, joinBasket (used by two views) and
 * toErrorReport. The views that have listeners are also kept here, so that unbind can detach them.
 * The constructor must run first; unbind clears everything and may be called only once.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import framework.widgets.indicator.CircleIndicator;
import framework.widgets.looping.LoopViewPager;

public class DrugDetailActivity_ViewBinding implements Unbinder {
  private DrugDetailActivity target;

  /**
   * Views that were given click listeners are kept separately so unbind can remove those listeners
   * after the target's fields have already been set to null.
   */
  private View backView;
  private View basketView;
  private View joinBasketView;
  private View choiceSpecView;
  private View errorReportView;

  @UiThread
  public DrugDetailActivity_ViewBinding(final DrugDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has the wrong
    // type; the quoted text names the field in that error message.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    // back is declared as a plain View, so the found view is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    backView = view;
    // The debounced listener captures target, so unbind must remove it or the view keeps a
    // reference to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.loopViewPager = Utils.findRequiredViewAsType(source, R.id.loopViewPager, "field 'loopViewPager'", LoopViewPager.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drugName, "field 'tvDrugName'", TextView.class);
    target.tvDrugFunction = Utils.findRequiredViewAsType(source, R.id.tv_drugFunction, "field 'tvDrugFunction'", TextView.class);
    target.tvDrugPrice = Utils.findRequiredViewAsType(source, R.id.tv_drugPrice, "field 'tvDrugPrice'", TextView.class);
    target.tvDrugOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_drugOldPrice, "field 'tvDrugOldPrice'", TextView.class);
    target.tvBoxStandard = Utils.findRequiredViewAsType(source, R.id.tv_box_standard, "field 'tvBoxStandard'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // For a view that has both a field and a handler, the view is looked up once, cast for the
    // field, and then stored in basketView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_lookOverBasket, "field 'tvLookOverBasket' and method 'toBasket'");
    target.tvLookOverBasket = Utils.castView(view, R.id.tv_lookOverBasket, "field 'tvLookOverBasket'", TextView.class);
    basketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBasket();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_joinBasket, "field 'tvJoinBasket' and method 'joinBasket'");
    target.tvJoinBasket = Utils.castView(view, R.id.tv_joinBasket, "field 'tvJoinBasket'", TextView.class);
    joinBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinBasket();
      }
    });
    target.llBottomOprate = Utils.findRequiredViewAsType(source, R.id.ll_bottom_oprate, "field 'llBottomOprate'", LinearLayout.class);
    target.imgDrugIcon = Utils.findRequiredViewAsType(source, R.id.img_drugIcon, "field 'imgDrugIcon'", ImageView.class);
    target.tvDrugDirection = Utils.findRequiredViewAsType(source, R.id.tv_drug_direction, "field 'tvDrugDirection'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // This row and tv_joinBasket both call joinBasket, so any change to that method affects both
    // taps.
    view = Utils.findRequiredView(source, R.id.ll_choice_spec, "field 'llChoiceSpec' and method 'joinBasket'");
    target.llChoiceSpec = Utils.castView(view, R.id.ll_choice_spec, "field 'llChoiceSpec'", LinearLayout.class);
    choiceSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinBasket();
      }
    });
    // Tapping tv_lookOverBox calls toErrorReport.
    view = Utils.findRequiredView(source, R.id.tv_lookOverBox, "field 'tvLookOverBox' and method 'toErrorReport'");
    target.tvLookOverBox = Utils.castView(view, R.id.tv_lookOverBox, "field 'tvLookOverBox'", TextView.class);
    errorReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toErrorReport();
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_Select, "field 'tvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugDetailActivity target = this.target;
    // A second unbind throws. this.target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.rightBtn = null;
    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.loopViewPager = null;
    target.tvDrugName = null;
    target.tvDrugFunction = null;
    target.tvDrugPrice = null;
    target.tvDrugOldPrice = null;
    target.tvBoxStandard = null;
    target.scrollView = null;
    target.tvLookOverBasket = null;
    target.tvJoinBasket = null;
    target.llBottomOprate = null;
    target.imgDrugIcon = null;
    target.tvDrugDirection = null;
    target.indicator = null;
    target.llChoiceSpec = null;
    target.tvLookOverBox = null;
    target.tvSelect = null;

    // Listeners are removed through the stored views because target's fields were set to null
    // above.
    backView.setOnClickListener(null);
    backView = null;
    basketView.setOnClickListener(null);
    basketView = null;
    joinBasketView.setOnClickListener(null);
    joinBasketView = null;
    choiceSpecView.setOnClickListener(null);
    choiceSpecView = null;
    errorReportView.setOnClickListener(null);
    errorReportView = null;
  }
}
