/*
 * Connects a MainDrugHolder to the views of its row layout and later disconnects it. The
 * constructor looks up each annotated field by id in the source view. unbind clears the same
 * fields so the holder no longer refers to the views, and the binding can be unbound only once.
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

public class MainDrugHolder_ViewBinding implements Unbinder {
  private MainDrugHolder target;

  @UiThread
  public MainDrugHolder_ViewBinding(MainDrugHolder target, View source) {
    // Kept so unbind can reach the fields and can tell whether it already ran.
    this.target = target;

    // findRequiredViewAsType throws when the id is not in the layout or the view has another type;
    // the quoted field name appears in that error message.
    target.drugImageView = Utils.findRequiredViewAsType(source, R.id.drug_image_view, "field 'drugImageView'", ImageView.class);
    target.mainPushMarkImg = Utils.findRequiredViewAsType(source, R.id.main_push_mark_img, "field 'mainPushMarkImg'", ImageView.class);
    target.drugNameView = Utils.findRequiredViewAsType(source, R.id.drug_name_view, "field 'drugNameView'", TextView.class);
    target.drugPriceView = Utils.findRequiredViewAsType(source, R.id.drug_price_view, "field 'drugPriceView'", TextView.class);
    target.markTv = Utils.findRequiredViewAsType(source, R.id.mark_tv, "field 'markTv'", ImageView.class);
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.drugEfficacyView = Utils.findRequiredViewAsType(source, R.id.drug_efficacy_view, "field 'drugEfficacyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDrugHolder target = this.target;
    // A second unbind fails here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drugImageView = null;
    target.mainPushMarkImg = null;
    target.drugNameView = null;
    target.drugPriceView = null;
    target.markTv = null;
    target.leftView = null;
    target.drugEfficacyView = null;
  }
}
