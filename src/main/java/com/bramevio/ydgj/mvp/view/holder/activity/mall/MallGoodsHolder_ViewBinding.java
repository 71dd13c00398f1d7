/*
 * Attaches the seven views of a MallGoodsHolder row by id from the source view. On unbind it nulls
 * them and drops the holder reference, and a second unbind throws IllegalStateException.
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

public class MallGoodsHolder_ViewBinding implements Unbinder {
  private MallGoodsHolder target;

  @UiThread
  public MallGoodsHolder_ViewBinding(MallGoodsHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.hotImage = Utils.findRequiredViewAsType(source, R.id.hot_image, "field 'hotImage'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.requireCoinTv = Utils.findRequiredViewAsType(source, R.id.require_coin_tv, "field 'requireCoinTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
    // convertBtn is looked up as a TextView to match the holder's field type, so the lookup fails
    // if the layout view with that id is not a TextView.
    target.convertBtn = Utils.findRequiredViewAsType(source, R.id.convert_btn, "field 'convertBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the null check above catches any repeated call before the fields
    // are touched.
    this.target = null;

    target.imageView = null;
    target.hotImage = null;
    target.goodsNameTv = null;
    target.requireCoinTv = null;
    target.contentTv = null;
    target.endDateTv = null;
    target.convertBtn = null;
  }
}
