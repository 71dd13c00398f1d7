/*
 * Links DrugStoreHolder's store-name text and selection-indicator image to the views with those
 * ids under a source view, and nulls both on unbind. A second unbind throws, because the first one
 * clears the holder reference.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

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

    // Fails with an error naming the field if either view is missing or is not of the expected
    // class.
    target.drugStoreName = Utils.findRequiredViewAsType(source, R.id.drug_store_name, "field 'drugStoreName'", TextView.class);
    target.selectIndicator = Utils.findRequiredViewAsType(source, R.id.select_indicator, "field 'selectIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugStoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drugStoreName = null;
    target.selectIndicator = null;
  }
}
