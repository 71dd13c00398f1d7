/*
 * Attaches the eleven views of a ConvertRecordHolder row from the given source view and releases
 * them in unbind. Each field stays null until this constructor has filled it, and each lookup
 * fails if its id is missing from the layout.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ConvertRecordHolder_ViewBinding implements Unbinder {
  private ConvertRecordHolder target;

  @UiThread
  public ConvertRecordHolder_ViewBinding(ConvertRecordHolder target, View source) {
    this.target = target;

    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.coinTv = Utils.findRequiredViewAsType(source, R.id.coin_tv, "field 'coinTv'", TextView.class);
    target.sendWayTv = Utils.findRequiredViewAsType(source, R.id.send_way_tv, "field 'sendWayTv'", TextView.class);
    target.trackingNumberTv = Utils.findRequiredViewAsType(source, R.id.tracking_number_tv, "field 'trackingNumberTv'", TextView.class);
    // underline and containerView are fetched with findRequiredView and no type, so any View kind
    // in the layout satisfies them. The holder only changes their visibility.
    target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
    target.containerView = Utils.findRequiredView(source, R.id.container_view, "field 'containerView'");
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertRecordHolder target = this.target;
    // The holder reference is cleared before the fields, so any later unbind throws
    // IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTimeTv = null;
    target.orderNumTv = null;
    target.statusTv = null;
    target.imageView = null;
    target.goodsNameTv = null;
    target.coinTv = null;
    target.sendWayTv = null;
    target.trackingNumberTv = null;
    target.underline = null;
    target.containerView = null;
    target.confirmBtn = null;
  }
}
