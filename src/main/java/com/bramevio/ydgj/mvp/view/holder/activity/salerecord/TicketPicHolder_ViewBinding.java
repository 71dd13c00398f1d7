/*
 * Looks up the single image view of a TicketPicHolder by its id when constructed, and clears that
 * reference again in unbind.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class TicketPicHolder_ViewBinding implements Unbinder {
  private TicketPicHolder target;

  @UiThread
  public TicketPicHolder_ViewBinding(TicketPicHolder target, View source) {
    // The holder is kept so that unbind can reach its field later.
    this.target = target;

    target.mIvTicket = Utils.findRequiredViewAsType(source, R.id.iv_ticket, "field 'mIvTicket'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketPicHolder target = this.target;
    // Unbinding twice is rejected, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTicket = null;
  }
}
