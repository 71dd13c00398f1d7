/*
 * Attaches the seven annotated views of a PerfomRankHolder row and detaches them. The constructor
 * finds each view by id and casts it to the field's declared type, including CircleImageView for
 * the logo and LinearLayout for the row container. A missing id or a mismatched type throws.
 * unbind nulls every field and throws IllegalStateException if called a second time.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PerfomRankHolder_ViewBinding implements Unbinder {
  private PerfomRankHolder target;

  @UiThread
  public PerfomRankHolder_ViewBinding(PerfomRankHolder target, View source) {
    this.target = target;

    // The typed lookup checks the view against the class declared by the field, so the logo in the
    // layout has to be a CircleImageView.
    target.imgBlocLogo = Utils.findRequiredViewAsType(source, R.id.img_bloc_logo, "field 'imgBlocLogo'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvHelpOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_help_order_time, "field 'tvHelpOrderTime'", TextView.class);
    target.imgRank = Utils.findRequiredViewAsType(source, R.id.img_rank, "field 'imgRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvYourSelf = Utils.findRequiredViewAsType(source, R.id.tv_your_self, "field 'tvYourSelf'", TextView.class);
    target.performItem = Utils.findRequiredViewAsType(source, R.id.perform_item, "field 'performItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfomRankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeat call is caught by the check above.
    this.target = null;

    target.imgBlocLogo = null;
    target.tvUserName = null;
    target.tvHelpOrderTime = null;
    target.imgRank = null;
    target.tvRank = null;
    target.tvYourSelf = null;
    target.performItem = null;
  }
}
