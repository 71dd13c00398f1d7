/*
 * Finds the eight views of a SearchDrugHolder row by id and assigns them to the holder's
 * package-private fields, which this class can reach because it sits in the same package. unbind
 * drops the holder and nulls those fields, and throws if called twice.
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

public class SearchDrugHolder_ViewBinding implements Unbinder {
  private SearchDrugHolder target;

  @UiThread
  public SearchDrugHolder_ViewBinding(SearchDrugHolder target, View source) {
    this.target = target;

    // Any missing id or mismatched view type throws an exception naming the quoted field, so the
    // row layout must declare all eight ids.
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
    SearchDrugHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
