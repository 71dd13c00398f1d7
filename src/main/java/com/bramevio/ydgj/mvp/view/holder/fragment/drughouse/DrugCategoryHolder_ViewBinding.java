/*
 * Connects a DrugCategoryHolder to its row layout: the constructor finds the name text view and
 * the icon image view in the source view and stores them on the holder's fields, and unbind later
 * sets those fields back to null.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class DrugCategoryHolder_ViewBinding implements Unbinder {
  private DrugCategoryHolder target;

  @UiThread
  public DrugCategoryHolder_ViewBinding(DrugCategoryHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so the layout must contain both views.
    target.tvDrugCategory = Utils.findRequiredViewAsType(source, R.id.tv_drug_category, "field 'tvDrugCategory'", TextView.class);
    target.imgCategoryIcon = Utils.findRequiredViewAsType(source, R.id.img_category_icon, "field 'imgCategoryIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugCategoryHolder target = this.target;
    // Target is nulled after the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugCategory = null;
    target.imgCategoryIcon = null;
  }
}
