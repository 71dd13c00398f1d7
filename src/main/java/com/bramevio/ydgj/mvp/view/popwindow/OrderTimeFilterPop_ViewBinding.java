/*
 * Binds an OrderTimeFilterPop to its inflated layout. The constructor finds the begin text view,
 * the end text view and the confirm button by id and stores each one in the target's
 * package-private fields. unbind sets those fields back to null.
 */
package com.bramevio.ydgj.mvp.view.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class OrderTimeFilterPop_ViewBinding implements Unbinder {
  private OrderTimeFilterPop target;

  @UiThread
  public OrderTimeFilterPop_ViewBinding(OrderTimeFilterPop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has another type,
    // so binding fails at once rather than leaving a null field.
    target.tvTimeBegin = Utils.findRequiredViewAsType(source, R.id.tv_time_begin, "field 'tvTimeBegin'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTimeFilterPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above.
    this.target = null;

    target.tvTimeBegin = null;
    target.tvTimeEnd = null;
    target.btnSure = null;
  }
}
