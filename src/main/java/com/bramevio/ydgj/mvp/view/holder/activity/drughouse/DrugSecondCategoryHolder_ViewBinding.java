/*
 * Binds the icon, name and background views of a DrugSecondCategoryHolder by id and type, and
 * clears them on unbind. The holder's fields have package access, so this class in the same
 * package can assign them.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class DrugSecondCategoryHolder_ViewBinding implements Unbinder
{
  private DrugSecondCategoryHolder target;

  @UiThread
  public DrugSecondCategoryHolder_ViewBinding(DrugSecondCategoryHolder target, View source)
  {
    this.target = target;

    // A missing id or a view of the wrong type throws at construction, before setData can use the
    // field.
    target.imgCategoryIcon = Utils.findRequiredViewAsType(source, R.id.img_category_icon, "field 'imgCategoryIcon'", ImageView.class);
    target.tvDrugCategory = Utils.findRequiredViewAsType(source, R.id.tv_drug_category, "field 'tvDrugCategory'", TextView.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    DrugSecondCategoryHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCategoryIcon = null;
    target.tvDrugCategory = null;
    target.rlCategory = null;
  }
}
