/*
 * Binds OrderFilterRightHolder's tvRightFilter to the row's tv_right_flter view and clears it on
 * unbind; a second unbind call throws IllegalStateException because target is already null.
 */
package com.bramevio.ydgj.mvp.view.holder.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class OrderFilterRightHolder_ViewBinding implements Unbinder {
  private OrderFilterRightHolder target;

  @UiThread
  public OrderFilterRightHolder_ViewBinding(OrderFilterRightHolder target, View source) {
    this.target = target;

    target.tvRightFilter = Utils.findRequiredViewAsType(source, R.id.tv_right_flter, "field 'tvRightFilter'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFilterRightHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field is cleared is what makes the repeated-unbind check above
    // work.
    this.target = null;

    target.tvRightFilter = null;
  }
}
