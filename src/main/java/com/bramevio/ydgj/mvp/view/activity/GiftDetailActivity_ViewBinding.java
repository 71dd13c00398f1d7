/*
 * Binds the gift detail layout into GiftDetailActivity: the constructor assigns each required view
 * to its field, installs a debouncing click listener that calls back(View) for the back view, and
 * resolves the title string from resources. unbind clears the view fields and detaches that
 * listener; titleStr is left as it is.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.indicator.CircleIndicator;
import framework.widgets.looping.LoopViewPager;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  private GiftDetailActivity target;

  /**
   * Held only so unbind can remove the listener later.
   */
  private View backView;

  @UiThread
  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.drugNameView = Utils.findRequiredViewAsType(source, R.id.drug_name_view, "field 'drugNameView'", TextView.class);
    target.drugSpecificationView = Utils.findRequiredViewAsType(source, R.id.drug_specification_view, "field 'drugSpecificationView'", TextView.class);
    target.drugPriceView = Utils.findRequiredViewAsType(source, R.id.drug_price_view, "field 'drugPriceView'", TextView.class);
    target.activityRuleView = Utils.findRequiredViewAsType(source, R.id.activity_rule_view, "field 'activityRuleView'", WebView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", LoopViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through to the activity's back method.
        target.back(v);
      }
    });

    // The string is looked up through the source view's context, so it uses that context's
    // resources.
    Context context = source.getContext();
    target.titleStr = context.getResources().getString(R.string.gift_detail_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDetailActivity target = this.target;
    // A second call throws because this.target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.layoutNone = null;
    target.tvNone = null;
    target.drugNameView = null;
    target.drugSpecificationView = null;
    target.drugPriceView = null;
    target.activityRuleView = null;
    target.viewPager = null;
    target.indicator = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
