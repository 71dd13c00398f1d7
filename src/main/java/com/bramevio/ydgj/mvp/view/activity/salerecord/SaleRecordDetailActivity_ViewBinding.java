/*
 * Binds the twelve views the detail activity uses from a layout root and sends taps on tv_right
 * and back to onViewClicked. Both taps go through debouncing listeners. unbind reverses this: it
 * nulls every bound field and detaches both listeners. A second unbind throws.
 */
package com.bramevio.ydgj.mvp.view.activity.salerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.AutoToolbar;

public class SaleRecordDetailActivity_ViewBinding implements Unbinder {
  private SaleRecordDetailActivity target;

  /**
   * Keeps the tv_right view so unbind can remove its click listener.
   */
  private View view2131689710;

  /**
   * Keeps the back view for the same reason; the activity has no field for it, only the click
   * method.
   */
  private View view2131689711;

  @UiThread
  public SaleRecordDetailActivity_ViewBinding(final SaleRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted description names the field in that error.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRvDrug = Utils.findRequiredViewAsType(source, R.id.rv_drug, "field 'mRvDrug'", RecyclerView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mRvTicketPic = Utils.findRequiredViewAsType(source, R.id.rv_ticket_pic, "field 'mRvTicketPic'", RecyclerView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'mTvAuditTime'", TextView.class);
    target.mTvAuditDescribe = Utils.findRequiredViewAsType(source, R.id.tv_audit_describe, "field 'mTvAuditDescribe'", TextView.class);
    // tv_right is both a field and a click target, so it is looked up once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131689710 = view;
    // DebouncingOnClickListener drops repeated rapid clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AutoToolbar.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131689711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleRecordDetailActivity target = this.target;
    // The target is cleared on the first call, so a repeated unbind fails here and does not null
    // an already-released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mRvDrug = null;
    target.mTvNumber = null;
    target.mTvState = null;
    target.mRvTicketPic = null;
    target.mTvDescribe = null;
    target.mTvAuditTime = null;
    target.mTvAuditDescribe = null;
    target.mTvRight = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mRightBtn = null;

    // Listeners are removed so the views no longer refer back to the activity through the
    // anonymous classes.
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;
  }
}
