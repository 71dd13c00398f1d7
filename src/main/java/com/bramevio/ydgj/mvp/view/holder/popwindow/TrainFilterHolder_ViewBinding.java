/*
 * Binds TrainFilterHolder's tvRightFilter to the row's tv_right_flter view and releases it on
 * unbind, after which the holder's field is null and any further unbind throws.
 */
package com.bramevio.ydgj.mvp.view.holder.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class TrainFilterHolder_ViewBinding implements Unbinder {
  private TrainFilterHolder target;

  @UiThread
  public TrainFilterHolder_ViewBinding(TrainFilterHolder target, View source) {
    this.target = target;

    // Fails fast with an exception naming tvRightFilter if the view is absent or of another type.
    target.tvRightFilter = Utils.findRequiredViewAsType(source, R.id.tv_right_flter, "field 'tvRightFilter'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainFilterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightFilter = null;
  }
}
