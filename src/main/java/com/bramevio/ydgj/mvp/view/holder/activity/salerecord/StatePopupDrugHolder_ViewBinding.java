/*
 * Connects a StatePopupDrugHolder to its row layout. The constructor looks up the name and
 * specification views by id and stores them in the holder's fields, and unbind releases them.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class StatePopupDrugHolder_ViewBinding implements Unbinder {
  private StatePopupDrugHolder target;

  @UiThread
  public StatePopupDrugHolder_ViewBinding(StatePopupDrugHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'mTvSpecification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatePopupDrugHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvSpecification = null;
  }
}
