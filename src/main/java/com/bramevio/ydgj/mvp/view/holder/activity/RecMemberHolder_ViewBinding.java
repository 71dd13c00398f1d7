/*
 * Wires a RecMemberHolder to the views inside one list row and later cuts those links. The
 * constructor searches the row's root view for eight ids, checks each found view against the
 * expected class and stores it in the matching holder field. unbind() sets all eight fields and
 * its own target back to null, so it can run only once per binding.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecMemberHolder_ViewBinding implements Unbinder {
  private RecMemberHolder target;

  @UiThread
  public RecMemberHolder_ViewBinding(RecMemberHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field in its string if the id is missing from
    // the layout or the view has another class, so a layout change surfaces here at bind time.
    target.tvGroupDate = Utils.findRequiredViewAsType(source, R.id.tv_group_date, "field 'tvGroupDate'", TextView.class);
    target.tvRecommendCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_count, "field 'tvRecommendCount'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.imgMemberHead = Utils.findRequiredViewAsType(source, R.id.img_member_head, "field 'imgMemberHead'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvRecommender = Utils.findRequiredViewAsType(source, R.id.tv_recommender, "field 'tvRecommender'", TextView.class);
    target.tvMemberMsg = Utils.findRequiredViewAsType(source, R.id.tv_member_msg, "field 'tvMemberMsg'", TextView.class);
    target.tvRecommendDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_date, "field 'tvRecommendDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before being cleared so the fields can still be reached for
    // nulling.
    RecMemberHolder target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupDate = null;
    target.tvRecommendCount = null;
    target.llGroup = null;
    target.imgMemberHead = null;
    target.tvMemberName = null;
    target.tvRecommender = null;
    target.tvMemberMsg = null;
    target.tvRecommendDate = null;
  }
}
