/*
 * Binds the six views of an OrderDetailHolder row by id and releases them again. Each lookup in
 * the constructor checks that the id exists and that the view has the declared type, and throws
 * otherwise. unbind nulls every field and refuses a second call with IllegalStateException. The
 * @CallSuper mark requires any overriding unbind to call this one.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class OrderDetailHolder_ViewBinding implements Unbinder {
  private OrderDetailHolder target;

  @UiThread
  public OrderDetailHolder_ViewBinding(OrderDetailHolder target, View source) {
    this.target = target;

    // All six fields use the typed lookup, so a layout where an id maps to another widget class
    // fails here, at bind time.
    target.imgDrugIcon = Utils.findRequiredViewAsType(source, R.id.img_drugIcon, "field 'imgDrugIcon'", ImageView.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.tvDrugStand = Utils.findRequiredViewAsType(source, R.id.tv_drug_stand, "field 'tvDrugStand'", TextView.class);
    target.tvSingleCount = Utils.findRequiredViewAsType(source, R.id.tv_single_count, "field 'tvSingleCount'", TextView.class);
    target.tvSingleMoney = Utils.findRequiredViewAsType(source, R.id.tv_single_money, "field 'tvSingleMoney'", TextView.class);
    target.tvDrugGift = Utils.findRequiredViewAsType(source, R.id.tv_drug_gift, "field 'tvDrugGift'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDrugIcon = null;
    target.tvDrugName = null;
    target.tvDrugStand = null;
    target.tvSingleCount = null;
    target.tvSingleMoney = null;
    target.tvDrugGift = null;
  }
}
