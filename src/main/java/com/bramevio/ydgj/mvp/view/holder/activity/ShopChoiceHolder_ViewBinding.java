/*
 * Links a ShopChoiceHolder's icon and name fields to their views in the row and clears them on
 * unbind(). Construction assigns both fields, and unbind() nulls them and the target.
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

public class ShopChoiceHolder_ViewBinding implements Unbinder {
  private ShopChoiceHolder target;

  @UiThread
  public ShopChoiceHolder_ViewBinding(ShopChoiceHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view is not an ImageView.
    target.img_shopIcon = Utils.findRequiredViewAsType(source, R.id.img_shopIcon, "field 'img_shopIcon'", ImageView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopChoiceHolder target = this.target;
    // Null target means this binding was already unbound, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_shopIcon = null;
    target.tv_shopName = null;
  }
}
