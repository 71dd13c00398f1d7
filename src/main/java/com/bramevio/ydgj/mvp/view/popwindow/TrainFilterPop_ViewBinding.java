/*
 * Binds a TrainFilterPop to its layout. The constructor looks up the required recyclerView and
 * ll_all views by id and stores them in the panel, and unbind nulls them again.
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

public class TrainFilterPop_ViewBinding implements Unbinder {
  private TrainFilterPop target;

  @UiThread
  public TrainFilterPop_ViewBinding(TrainFilterPop target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainFilterPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target cleared, a repeated unbind throws at the check above.
    this.target = null;

    target.recyclerView = null;
    target.ll_all = null;
  }
}
