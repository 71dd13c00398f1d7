/*
 * Binds the ten view fields of a BasketDrugHolder to views found by id in its row, and unbind
 * clears them so the holder stops referencing that row. Construction must happen before setData
 * touches any field, since every widget use there depends on these assignments. unbind may be
 * called only once.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class BasketDrugHolder_ViewBinding implements Unbinder
{
  private BasketDrugHolder target;

  @UiThread
  public BasketDrugHolder_ViewBinding(BasketDrugHolder target, View source)
  {
    this.target = target;

    // Each lookup requires both the id and the view type. A missing id or a view of another class
    // throws, with the quoted field name in the message.
    target.imgDrugIcon = Utils.findRequiredViewAsType(source, R.id.img_drugIcon, "field 'imgDrugIcon'", ImageView.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drugName, "field 'tvDrugName'", TextView.class);
    target.tvDrugFunction = Utils.findRequiredViewAsType(source, R.id.tv_drugFunction, "field 'tvDrugFunction'", TextView.class);
    target.tvDrugPrice = Utils.findRequiredViewAsType(source, R.id.tv_drugPrice, "field 'tvDrugPrice'", TextView.class);
    target.imgDrugCountSub = Utils.findRequiredViewAsType(source, R.id.img_drugCountSub, "field 'imgDrugCountSub'", ImageView.class);
    target.tvDrugsCountUpdate = Utils.findRequiredViewAsType(source, R.id.tv_drugsCountUpdate, "field 'tvDrugsCountUpdate'", TextView.class);
    target.imgDrugCountAdd = Utils.findRequiredViewAsType(source, R.id.img_drugCountAdd, "field 'imgDrugCountAdd'", ImageView.class);
    target.llDrugsCount = Utils.findRequiredViewAsType(source, R.id.ll_drugsCount, "field 'llDrugsCount'", LinearLayout.class);
    target.cbItemChecked = Utils.findRequiredViewAsType(source, R.id.cb_item_checked, "field 'cbItemChecked'", CheckBox.class);
    target.item_drug = Utils.findRequiredViewAsType(source, R.id.item_drug, "field 'item_drug'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    BasketDrugHolder target = this.target;
    // Checking and nulling target first makes a repeat call fail fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all ten fields, including the container item_drug, means the holder keeps no
    // reference to the row's views after unbinding.
    target.imgDrugIcon = null;
    target.tvDrugName = null;
    target.tvDrugFunction = null;
    target.tvDrugPrice = null;
    target.imgDrugCountSub = null;
    target.tvDrugsCountUpdate = null;
    target.imgDrugCountAdd = null;
    target.llDrugsCount = null;
    target.cbItemChecked = null;
    target.item_drug = null;
  }
}
