/*
 * Binds the name and specification text views of a PopupDrugHolder from its row view and sets them
 * to null on unbind. Either view missing, or not a TextView, makes the constructor throw with the
 * field name, and unbinding a second time throws IllegalStateException.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class PopupDrugHolder_ViewBinding implements Unbinder {
  private PopupDrugHolder target;

  @UiThread
  public PopupDrugHolder_ViewBinding(PopupDrugHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'mTvSpecification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupDrugHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvSpecification = null;
  }
}
