/*
 * Fills ErrorReportImgHolder's img and imgAccept fields from the source view by id; unbind drops
 * the holder and nulls both fields, and throws if called a second time.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ErrorReportImgHolder_ViewBinding implements Unbinder {
  private ErrorReportImgHolder target;

  @UiThread
  public ErrorReportImgHolder_ViewBinding(ErrorReportImgHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not an ImageView raises an exception that names the quoted
    // field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgAccept = Utils.findRequiredViewAsType(source, R.id.img_accept, "field 'imgAccept'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorReportImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgAccept = null;
  }
}
