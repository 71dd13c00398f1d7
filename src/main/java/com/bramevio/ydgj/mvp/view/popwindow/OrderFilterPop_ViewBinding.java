/*
 * Binds OrderFilterPop's two RecyclerViews and its ll_all container from the inflated popup layout
 * and clears them on unbind; after unbind the popup's fields are null, and a repeated unbind
 * throws IllegalStateException.
 */
package com.bramevio.ydgj.mvp.view.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class OrderFilterPop_ViewBinding implements Unbinder {
  private OrderFilterPop target;

  @UiThread
  public OrderFilterPop_ViewBinding(OrderFilterPop target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the requested
    // class, so the popup layout must contain all three ids.
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFilterPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRight = null;
    target.recyclerViewLeft = null;
    target.ll_all = null;
  }
}
