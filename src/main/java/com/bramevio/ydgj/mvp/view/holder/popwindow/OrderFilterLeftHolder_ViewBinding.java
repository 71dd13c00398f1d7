/*
 * Wires OrderFilterLeftHolder's tvLeftFlter field to its view and releases it again: the
 * constructor binds, unbind clears, and each instance can be unbound only once.
 */
package com.bramevio.ydgj.mvp.view.holder.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class OrderFilterLeftHolder_ViewBinding implements Unbinder {
  private OrderFilterLeftHolder target;

  @UiThread
  public OrderFilterLeftHolder_ViewBinding(OrderFilterLeftHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks tv_left_flter or that view is not a CheckedTextView, naming
    // the field in the message.
    target.tvLeftFlter = Utils.findRequiredViewAsType(source, R.id.tv_left_flter, "field 'tvLeftFlter'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFilterLeftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftFlter = null;
  }
}
