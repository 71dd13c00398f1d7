/*
 * Finds the image, add area and close views of a StatePicHolder in its item view and assigns them
 * to its fields. Unbind nulls them and the target and throws if called twice. No listeners are set
 * here, since the holder attaches its own.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class StatePicHolder_ViewBinding implements Unbinder {
  private StatePicHolder target;

  @UiThread
  public StatePicHolder_ViewBinding(StatePicHolder target, View source) {
    this.target = target;

    target.mIvTicket = Utils.findRequiredViewAsType(source, R.id.iv_ticket, "field 'mIvTicket'", ImageView.class);
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatePicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTicket = null;
    target.mLlAdd = null;
    target.mIvClose = null;
  }
}
