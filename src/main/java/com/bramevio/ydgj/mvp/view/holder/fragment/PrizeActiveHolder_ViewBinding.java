/*
 * Binds a PrizeActiveHolder's four view fields from a row view and nulls them on unbind.
 * Construction throws if any of the ids is missing from the row or has the wrong type. unbind
 * works once; a second call throws because the target reference is already null.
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

public class PrizeActiveHolder_ViewBinding implements Unbinder {
  private PrizeActiveHolder target;

  @UiThread
  public PrizeActiveHolder_ViewBinding(PrizeActiveHolder target, View source) {
    this.target = target;

    // Each lookup checks both presence and type; for example, an imgActive id that resolves to a
    // TextView fails here rather than later in setData.
    target.imgActive =  Utils.findRequiredViewAsType(source, R.id.imgActive, "field 'imgActive'", ImageView.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tvActiveTitle, "field 'tvActiveTitle'", TextView.class);
    target.tvActiveDate = Utils.findRequiredViewAsType(source, R.id.tvActiveDate, "field 'tvActiveDate'", TextView.class);
    // Bound untyped, so whatever view carries the id view is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");

  }

  @CallSuper
  @Override public void unbind() {
    PrizeActiveHolder target = this.target;
    // After the first unbind the target is null, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgActive = null;
    target.tvActiveTitle = null;
    target.tvActiveDate = null;
    target.view = null;
  }
}
