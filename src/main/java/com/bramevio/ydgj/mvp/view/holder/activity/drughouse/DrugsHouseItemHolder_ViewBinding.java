/*
 * Looks up each of the eight views of a DrugsHouseItemHolder row in the source view by id and
 * stores it in the holder's matching public field. unbind drops the holder reference and nulls
 * those fields. The constructor is marked for the UI thread, and unbind may be called only once.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class DrugsHouseItemHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind then finds null and throws.
   */
  private DrugsHouseItemHolder target;

  @UiThread
  public DrugsHouseItemHolder_ViewBinding(DrugsHouseItemHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or the view has another type, so layout ids and field types must stay in step.
    target.imgDrugIcon = Utils.findRequiredViewAsType(source, R.id.img_drugIcon, "field 'imgDrugIcon'", ImageView.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drugName, "field 'tvDrugName'", TextView.class);
    target.tvDrugFunction = Utils.findRequiredViewAsType(source, R.id.tv_drugFunction, "field 'tvDrugFunction'", TextView.class);
    target.tvDrugPrice = Utils.findRequiredViewAsType(source, R.id.tv_drugPrice, "field 'tvDrugPrice'", TextView.class);
    target.llDrugsCount = Utils.findRequiredViewAsType(source, R.id.ll_drugsCount, "field 'llDrugsCount'", LinearLayout.class);
    target.imgDrugCountSub = Utils.findRequiredViewAsType(source, R.id.img_drugCountSub, "field 'imgDrugCountSub'", ImageView.class);
    target.tvDrugsCountUpdate = Utils.findRequiredViewAsType(source, R.id.tv_drugsCountUpdate, "field 'tvDrugsCountUpdate'", TextView.class);
    target.imgDrugCountAdd = Utils.findRequiredViewAsType(source, R.id.img_drugCountAdd, "field 'imgDrugCountAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugsHouseItemHolder target = this.target;
    // target is cleared before the fields are nulled, so a repeated call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer refers to these views through its fields.
    target.imgDrugIcon = null;
    target.tvDrugName = null;
    target.tvDrugFunction = null;
    target.tvDrugPrice = null;
    target.llDrugsCount = null;
    target.imgDrugCountSub = null;
    target.tvDrugsCountUpdate = null;
    target.imgDrugCountAdd = null;
  }
}
