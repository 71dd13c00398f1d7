/*
 * Connects a CashCouponHolder's five widget fields to views in its row by id and type, and
 * releases them on unbind, which may run only once.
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

public class CashCouponHolder_ViewBinding implements Unbinder
{
  private CashCouponHolder target;

  @UiThread
  public CashCouponHolder_ViewBinding(CashCouponHolder target, View source)
  {
    this.target = target;

    // Every field uses the required lookup, so a row layout lacking any of these five ids fails
    // here rather than later in setData.
    target.tvCouponContent = Utils.findRequiredViewAsType(source, R.id.tv_coupon_content, "field 'tvCouponContent'", TextView.class);
    target.tvCouponDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'tvCouponDate'", TextView.class);
    target.cbUse = Utils.findRequiredViewAsType(source, R.id.cb_use, "field 'cbUse'", CheckBox.class);
    target.imgUse = Utils.findRequiredViewAsType(source, R.id.img_use, "field 'imgUse'", ImageView.class);
    target.item_cash = Utils.findRequiredViewAsType(source, R.id.item_cash, "field 'item_cash'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    CashCouponHolder target = this.target;
    // The guard and the early nulling of target make a second unbind throw IllegalStateException
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponContent = null;
    target.tvCouponDate = null;
    target.cbUse = null;
    target.imgUse = null;
    target.item_cash = null;
  }
}
