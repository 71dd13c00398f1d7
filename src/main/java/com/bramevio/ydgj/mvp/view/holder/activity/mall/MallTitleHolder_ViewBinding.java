/*
 * Looks up the five views of the mall title row in a source view and stores them in the matching
 * fields of a MallTitleHolder, then clears them again on unbind. The constructor binds and unbind
 * undoes it, so the holder's fields can be used only between those two calls.
 * findRequiredViewAsType throws when an id is missing from the layout or its view has another
 * type, and the quoted field name appears in that error.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class MallTitleHolder_ViewBinding implements Unbinder {
  private MallTitleHolder target;

  @UiThread
  public MallTitleHolder_ViewBinding(MallTitleHolder target, View source) {
    this.target = target;

    target.integrationView = Utils.findRequiredViewAsType(source, R.id.integration_view, "field 'integrationView'", TextView.class);
    target.convertibleGoodsBtn = Utils.findRequiredViewAsType(source, R.id.convertible_goods_btn, "field 'convertibleGoodsBtn'", Button.class);
    target.convertibleNotesBtn = Utils.findRequiredViewAsType(source, R.id.convertible_notes_btn, "field 'convertibleNotesBtn'", TextView.class);
    target.convertibleRecordsBtn = Utils.findRequiredViewAsType(source, R.id.convertible_records_btn, "field 'convertibleRecordsBtn'", TextView.class);
    target.mineAddressBtn = Utils.findRequiredViewAsType(source, R.id.mine_address_btn, "field 'mineAddressBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallTitleHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integrationView = null;
    target.convertibleGoodsBtn = null;
    target.convertibleNotesBtn = null;
    target.convertibleRecordsBtn = null;
    target.mineAddressBtn = null;
  }
}
