/*
 * Binds a StataicsTimeFilterPop to the layout it inflates. The constructor finds the two date text
 * views and the button by id and writes them into the panel's fields, which setupPickers then
 * uses. unbind sets those fields back to null.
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

public class StataicsTimeFilterPop_ViewBinding implements Unbinder {
  private StataicsTimeFilterPop target;

  @UiThread
  public StataicsTimeFilterPop_ViewBinding(StataicsTimeFilterPop target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.tvTimeBegin = Utils.findRequiredViewAsType(source, R.id.tv_time_begin, "field 'tvTimeBegin'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StataicsTimeFilterPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any second unbind throw IllegalStateException at the check
    // above.
    this.target = null;

    target.tvTimeBegin = null;
    target.tvTimeEnd = null;
    target.btnSure = null;
  }
}
