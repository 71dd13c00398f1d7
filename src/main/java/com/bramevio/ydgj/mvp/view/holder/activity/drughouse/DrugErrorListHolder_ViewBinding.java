/*
 * Fills a DrugErrorListHolder's six view fields from its row layout and nulls them again on
 * unbind. The holder's onRelease uses imgDrugIcon, so it relies on this constructor having run.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class DrugErrorListHolder_ViewBinding implements Unbinder
{
  private DrugErrorListHolder target;

  @UiThread
  public DrugErrorListHolder_ViewBinding(DrugErrorListHolder target, View source)
  {
    this.target = target;

    // Each required lookup throws if its id is missing or the view found is not the stated type,
    // naming the field in the message.
    target.imgDrugIcon = Utils.findRequiredViewAsType(source, R.id.img_drugIcon, "field 'imgDrugIcon'", ImageView.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drugName, "field 'tvDrugName'", TextView.class);
    target.tvDrugFunction = Utils.findRequiredViewAsType(source, R.id.tv_drugFunction, "field 'tvDrugFunction'", TextView.class);
    target.tvDrugStand = Utils.findRequiredViewAsType(source, R.id.tv_drug_stand, "field 'tvDrugStand'", TextView.class);
    target.tvReportTime = Utils.findRequiredViewAsType(source, R.id.tvReportTime, "field 'tvReportTime'", TextView.class);
    target.tvOperateState = Utils.findRequiredViewAsType(source, R.id.tvOperateState, "field 'tvOperateState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    DrugErrorListHolder target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled so the holder keeps no reference to the row's views after
    // unbinding.
    target.imgDrugIcon = null;
    target.tvDrugName = null;
    target.tvDrugFunction = null;
    target.tvDrugStand = null;
    target.tvReportTime = null;
    target.tvOperateState = null;
  }
}
