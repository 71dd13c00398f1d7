/*
 * Fills the eight view fields of a MineAddressHolder from its row layout and sets them to null on
 * unbind. The three clickable areas are looked up as plain View, and the rest are checked against
 * TextView or ImageView. A missing id or a wrong type makes the constructor throw with the field
 * name in the message. The holder must not use these fields after unbind, and unbind cannot run
 * twice.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class MineAddressHolder_ViewBinding implements Unbinder {
  private MineAddressHolder target;

  @UiThread
  public MineAddressHolder_ViewBinding(MineAddressHolder target, View source) {
    this.target = target;

    // Plain findRequiredView is used with no type check, because the holder only calls
    // setOnClickListener on these three views.
    target.deleteView = Utils.findRequiredView(source, R.id.delete_view, "field 'deleteView'");
    target.editView = Utils.findRequiredView(source, R.id.edit_view, "field 'editView'");
    target.selectDefaultView = Utils.findRequiredView(source, R.id.select_default_view, "field 'selectDefaultView'");
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.detailAddressTxt = Utils.findRequiredViewAsType(source, R.id.detail_address_txt, "field 'detailAddressTxt'", TextView.class);
    target.defaultAddressTv = Utils.findRequiredViewAsType(source, R.id.default_address_tv, "field 'defaultAddressTv'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteView = null;
    target.editView = null;
    target.selectDefaultView = null;
    target.nameTxt = null;
    target.phoneTxt = null;
    target.detailAddressTxt = null;
    target.defaultAddressTv = null;
    target.checkBox = null;
  }
}
