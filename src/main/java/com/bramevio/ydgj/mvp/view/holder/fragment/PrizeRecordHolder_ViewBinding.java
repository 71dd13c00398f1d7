/*
 * Binds the four view fields of a PrizeRecordHolder from a row view and releases them on unbind. A
 * missing id, or a view of the wrong class, makes the constructor throw. unbind first clears its
 * own target reference and then the holder's fields, so it may run only once.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class PrizeRecordHolder_ViewBinding implements Unbinder {
  private PrizeRecordHolder target;

  @UiThread
  public PrizeRecordHolder_ViewBinding(PrizeRecordHolder target, View source) {
    this.target = target;

    target.imgRecord = Utils.findRequiredViewAsType(source, R.id.imgRecord, "field 'imgRecord'", ImageView.class);
    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tvRecordTitle, "field 'tvRecordTitle'", TextView.class);
    target.tvRecordDate = Utils.findRequiredViewAsType(source, R.id.tvRecordDate, "field 'tvRecordDate'", TextView.class);
    // The view must be a CheckedTextView; a plain TextView under tvConvert fails this cast at bind
    // time.
    target.tvConvert = Utils.findRequiredViewAsType(source, R.id.tvConvert, "field 'tvConvert'", CheckedTextView.class);
  }

  @CallSuper
  @Override public void unbind() {
    PrizeRecordHolder target = this.target;
    // Throws on a repeated unbind, since the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRecord = null;
    target.tvRecordTitle = null;
    target.tvRecordDate = null;
    target.tvConvert = null;
  }
}
