/*
 * Connects a DrugStoreHolder to its row layout: the constructor finds the store-name text view and
 * the selection indicator image in the source view and stores them on the holder, and unbind sets
 * both fields back to null.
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

public class DrugStoreHolder_ViewBinding implements Unbinder {
  private DrugStoreHolder target;

  @UiThread
  public DrugStoreHolder_ViewBinding(DrugStoreHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong class, so the layout must
    // hold both views.
    target.drugStoreName = Utils.findRequiredViewAsType(source, R.id.drug_store_name, "field 'drugStoreName'", TextView.class);
    target.selectIndicator = Utils.findRequiredViewAsType(source, R.id.select_indicator, "field 'selectIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugStoreHolder target = this.target;
    // Target is nulled after the first unbind, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drugStoreName = null;
    target.selectIndicator = null;
  }
}
