/*
 * Looks up three child views by id in a given root view and stores them in an EditPicAdapter's
 * fields, typed as ImageView or LinearLayout; unbind later nulls those fields and drops the
 * target.
 */
package com.bramevio.ydgj.mvp.view.adapter.activity.salerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class EditPicAdapter_ViewBinding implements Unbinder {
  private EditPicAdapter target;

  @UiThread
  public EditPicAdapter_ViewBinding(EditPicAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.mIvTicket = Utils.findRequiredViewAsType(source, R.id.iv_ticket, "field 'mIvTicket'", ImageView.class);
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPicAdapter target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTicket = null;
    target.mLlAdd = null;
    target.mIvClose = null;
  }
}
