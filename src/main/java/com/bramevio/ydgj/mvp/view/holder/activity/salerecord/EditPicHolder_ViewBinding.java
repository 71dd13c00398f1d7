/*
 * Binds the ticket image, add layout and close icon of an EditPicHolder from its row view,
 * checking each one's type, and sets them to null on unbind. A missing or mistyped view makes the
 * constructor throw with the field name, and unbinding twice throws IllegalStateException.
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

public class EditPicHolder_ViewBinding implements Unbinder {
  private EditPicHolder target;

  @UiThread
  public EditPicHolder_ViewBinding(EditPicHolder target, View source) {
    this.target = target;

    target.mIvTicket = Utils.findRequiredViewAsType(source, R.id.iv_ticket, "field 'mIvTicket'", ImageView.class);
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTicket = null;
    target.mLlAdd = null;
    target.mIvClose = null;
  }
}
