/*
 * Looks up the thirteen views of a GiftHolder row by id and stores each in the holder's public
 * field of the same purpose. unbind clears the holder reference first and then nulls every field.
 * A second unbind throws.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class GiftHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here marks the binding as cleared.
   */
  private GiftHolder target;

  @UiThread
  public GiftHolder_ViewBinding(GiftHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row's layout or
    // the view's class does not match; here the view must be a CheckBox.
    target.cbGiftSelect = Utils.findRequiredViewAsType(source, R.id.cb_gift_select, "field 'cbGiftSelect'", CheckBox.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftCondition = Utils.findRequiredViewAsType(source, R.id.tv_gift_condition, "field 'tvGiftCondition'", TextView.class);
    target.tvGiftPrice = Utils.findRequiredViewAsType(source, R.id.tv_gift_price, "field 'tvGiftPrice'", TextView.class);
    // These three counter ids are the ones the drug row holders also bind, so the gift layout must
    // contain views with these ids too.
    target.imgDrugCountSub = Utils.findRequiredViewAsType(source, R.id.img_drugCountSub, "field 'imgDrugCountSub'", ImageView.class);
    target.tvDrugsCountUpdate = Utils.findRequiredViewAsType(source, R.id.tv_drugsCountUpdate, "field 'tvDrugsCountUpdate'", TextView.class);
    target.imgDrugCountAdd = Utils.findRequiredViewAsType(source, R.id.img_drugCountAdd, "field 'imgDrugCountAdd'", ImageView.class);
    target.llDrugsCount = Utils.findRequiredViewAsType(source, R.id.ll_drugsCount, "field 'llDrugsCount'", LinearLayout.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvStandardContent = Utils.findRequiredViewAsType(source, R.id.tv_standard_content, "field 'tvStandardContent'", TextView.class);
    // Field names and ids need not match: imgGiftIcon is filled from id gift_icon.
    target.imgGiftIcon = Utils.findRequiredViewAsType(source, R.id.gift_icon, "field 'imgGiftIcon'", ImageView.class);
    target.imgNoLevel = Utils.findRequiredViewAsType(source, R.id.img_noLevel, "field 'imgNoLevel'", ImageView.class);
    target.item_gift = Utils.findRequiredViewAsType(source, R.id.item_gift, "field 'item_gift'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so the check and the nulling below still reach the holder
    // after this.target is cleared.
    GiftHolder target = this.target;
    // A second unbind reaches this point with null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbGiftSelect = null;
    target.tvGiftName = null;
    target.tvGiftCondition = null;
    target.tvGiftPrice = null;
    target.imgDrugCountSub = null;
    target.tvDrugsCountUpdate = null;
    target.imgDrugCountAdd = null;
    target.llDrugsCount = null;
    target.tvStandard = null;
    target.tvStandardContent = null;
    target.imgGiftIcon = null;
    target.imgNoLevel = null;
    target.item_gift = null;
  }
}
