/*
 * Connects MemberMessageActivity's fields to the views of its inflated layout and wires the
 * help-order tap to toDrugHouse. The constructor looks up every field's view by id and casts it to
 * the field's type, so the layout must contain each id with a matching view class. unbind reverses
 * this work: it nulls every bound field and detaches the click listener. It can run only once per
 * binding.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.widgets.AutoToolbar;
import framework.widgets.MyRefreshLayout;

public class MemberMessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MemberMessageActivity target;

  /**
   * Kept so unbind can remove the click listener it set; the same view is also stored in
   * tvHelpOrder.
   */
  private View viewHelpOrder;

  @UiThread
  public MemberMessageActivity_ViewBinding(final MemberMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type,
    // rather than leaving a null field.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.tvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'tvToolbarLeft'", TextView.class);
    // back is bound as a plain View, so any view type with this id works.
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.imgMemberHead = Utils.findRequiredViewAsType(source, R.id.img_member_head, "field 'imgMemberHead'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberSex = Utils.findRequiredViewAsType(source, R.id.tv_member_sex, "field 'tvMemberSex'", TextView.class);
    target.tvMemberAgeRange = Utils.findRequiredViewAsType(source, R.id.tv_member_ageRange, "field 'tvMemberAgeRange'", TextView.class);
    target.tvMemberTel = Utils.findRequiredViewAsType(source, R.id.tv_member_tel, "field 'tvMemberTel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
    // This view serves both a field and a click method, so it is found once, cast for the field,
    // and given the listener.
    View view = Utils.findRequiredView(source, R.id.tv_help_order, "field 'tvHelpOrder' and method 'toDrugHouse'");
    target.tvHelpOrder = Utils.castView(view, R.id.tv_help_order, "field 'tvHelpOrder'", TextView.class);
    viewHelpOrder = view;
    // The debouncing listener drops clicks that follow too closely, on top of the ClickThrottle
    // check inside toDrugHouse.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDrugHouse();
      }
    });
    target.tvOftenBuy = Utils.findRequiredViewAsType(source, R.id.tv_often_buy, "field 'tvOftenBuy'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.llOftenBuys = Utils.findRequiredViewAsType(source, R.id.ll_often_buys, "field 'llOftenBuys'", LinearLayout.class);
    target.llCollections = Utils.findRequiredViewAsType(source, R.id.ll_collections, "field 'llCollections'", LinearLayout.class);
    target.layoutOftenBuy = Utils.findRequiredViewAsType(source, R.id.layout_oftenBuy, "field 'layoutOftenBuy'", LinearLayout.class);
    target.layoutCollections = Utils.findRequiredViewAsType(source, R.id.layout_Collections, "field 'layoutCollections'", LinearLayout.class);
  }

  /**
   * Clears the target reference first, so a repeated call throws instead of touching the fields
   * twice; then every field is nulled so the activity holds no view references after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemberMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRight = null;
    target.imgCalendar = null;
    target.rlMore = null;
    target.tvToolbarLeft = null;
    target.back = null;
    target.toolbarTitle = null;
    target.imgDown = null;
    target.llTitle = null;
    target.toolbar = null;
    target.imgMemberHead = null;
    target.tvMemberName = null;
    target.tvMemberSex = null;
    target.tvMemberAgeRange = null;
    target.tvMemberTel = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNone = null;
    target.layoutNone = null;
    target.tvHelpOrder = null;
    target.tvOftenBuy = null;
    target.tvCollect = null;
    target.llOftenBuys = null;
    target.llCollections = null;
    target.layoutOftenBuy = null;
    target.layoutCollections = null;

    // Detaching the listener drops its reference to target, which the constructor captured.
    viewHelpOrder.setOnClickListener(null);
    viewHelpOrder = null;
  }
}
