/*
 * Binds the single CheckedTextView field of a DrugFirstCategoryHolder by id, and clears it on
 * unbind, which may run only once.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class DrugFirstCategoryHolder_ViewBinding implements Unbinder
{
  private DrugFirstCategoryHolder target;

  @UiThread
  public DrugFirstCategoryHolder_ViewBinding(DrugFirstCategoryHolder target, View source)
  {
    this.target = target;

    // Throws if tvFirstCategory is missing from the row or is not a CheckedTextView.
    target.tvFirstCategory = Utils.findRequiredViewAsType(source, R.id.tvFirstCategory, "field 'tvFirstCategory'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    DrugFirstCategoryHolder target = this.target;
    // A repeated unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstCategory = null;
  }
}
