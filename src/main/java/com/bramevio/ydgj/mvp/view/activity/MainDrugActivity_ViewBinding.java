/*
 * Fills the three resource fields that MainDrugActivity declares with @BindString and @BindColor,
 * after super(target, source) has handled whatever the base list screen binds. It binds no views
 * of its own, so it adds no unbind step.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bramevio.ydgj.R;

import framework.base.BaseListActivity_ViewBinding;

public class MainDrugActivity_ViewBinding extends BaseListActivity_ViewBinding {
  @UiThread
  public MainDrugActivity_ViewBinding(MainDrugActivity target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.lineColor = ContextCompat.getColor(context, R.color.line_color);
    target.titleStr = res.getString(R.string.main_drug);
    target.searchHint = res.getString(R.string.main_drug_hint);
  }
}
