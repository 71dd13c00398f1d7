/*
 * Binds MainDrugDetailActivity's ten annotated view fields and its title string from the inflated
 * view, and clears the views again on unbind. Every lookup is a required one, so a layout missing
 * any of these ids makes the constructor throw, with the quoted field name in the message. The
 * binding holds its target only until unbind, so unbind can succeed once.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.indicator.CircleIndicator;
import framework.widgets.looping.LoopViewPager;

public class MainDrugDetailActivity_ViewBinding implements Unbinder {
  private MainDrugDetailActivity target;

  @UiThread
  public MainDrugDetailActivity_ViewBinding(MainDrugDetailActivity target, View source) {
    this.target = target;

    // The class argument makes the lookup check the view's type. layoutNone below uses the untyped
    // lookup because its field is a plain View.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.layoutNone = Utils.findRequiredView(source, R.id.layout_none, "field 'layoutNone'");
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", LoopViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.drugNameView = Utils.findRequiredViewAsType(source, R.id.drug_name_view, "field 'drugNameView'", TextView.class);
    target.drugFunctionView = Utils.findRequiredViewAsType(source, R.id.drug_function_view, "field 'drugFunctionView'", TextView.class);
    target.drugPriceView = Utils.findRequiredViewAsType(source, R.id.drug_price_view, "field 'drugPriceView'", TextView.class);
    target.defaultPriceView = Utils.findRequiredViewAsType(source, R.id.default_price_view, "field 'defaultPriceView'", TextView.class);
    target.markTv = Utils.findRequiredViewAsType(source, R.id.mark_tv, "field 'markTv'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read through the resources of the source view's context.
    target.titleStr = res.getString(R.string.drug_detail_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then nulling the field makes a second unbind throw instead of silently
    // clearing the fields twice.
    MainDrugDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled. titleStr keeps its string after unbind.
    target.toolbarTitle = null;
    target.layoutNone = null;
    target.tvNone = null;
    target.viewPager = null;
    target.indicator = null;
    target.drugNameView = null;
    target.drugFunctionView = null;
    target.drugPriceView = null;
    target.defaultPriceView = null;
    target.markTv = null;
  }
}
