/*
 * Links a StoreGiftHolder's image, name, specification and price fields to their views in a gift
 * row and releases them on unbind(). The constructor looks up each id under the root view, checks
 * its class and assigns the field. unbind() nulls all four fields and the target, so it can run
 * once.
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

public class StoreGiftHolder_ViewBinding implements Unbinder {
  private StoreGiftHolder target;

  @UiThread
  public StoreGiftHolder_ViewBinding(StoreGiftHolder target, View source) {
    this.target = target;

    // Throws, naming the field in the string, if the id is missing or the view is not an
    // ImageView.
    target.drugImageView = Utils.findRequiredViewAsType(source, R.id.drug_image_view, "field 'drugImageView'", ImageView.class);
    target.drugNameView = Utils.findRequiredViewAsType(source, R.id.drug_name_view, "field 'drugNameView'", TextView.class);
    target.drugSpecificationView = Utils.findRequiredViewAsType(source, R.id.drug_specification_view, "field 'drugSpecificationView'", TextView.class);
    target.drugPriceView = Utils.findRequiredViewAsType(source, R.id.drug_price_view, "field 'drugPriceView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be nulled after the target reference is dropped.
    StoreGiftHolder target = this.target;
    // A second call finds target already null and throws instead of ignoring the repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drugImageView = null;
    target.drugNameView = null;
    target.drugSpecificationView = null;
    target.drugPriceView = null;
  }
}
