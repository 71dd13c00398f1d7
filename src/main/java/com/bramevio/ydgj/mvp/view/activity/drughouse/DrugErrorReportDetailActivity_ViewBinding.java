/*
 * Connects DrugErrorReportDetailActivity to its inflated layout. The constructor finds every
 * annotated view by id inside the source view and stores it in the matching activity field. It
 * also wires the back view's click to the activity's cli method. unbind reverses this by nulling
 * every field and detaching the click listener, and it may run only once per binding.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.AutoToolbar;

public class DrugErrorReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the binding as already released.
   */
  private DrugErrorReportDetailActivity target;

  /**
   * Kept apart from target.back so that unbind can still detach the listener after the activity's
   * fields are nulled.
   */
  private View backView;

  /**
   * Each lookup throws if the id is missing from source. The typed lookups also throw if the view
   * has another class. The quoted text names the field in that error.
   */
  @UiThread
  public DrugErrorReportDetailActivity_ViewBinding(DrugErrorReportDetailActivity target,
      View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'cli'");
    target.back = view;
    backView = view;
    // The debouncing listener ignores further clicks until the main thread's next pass, so a
    // double tap does not call cli twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cli();
      }
    });
    // Typed lookups for the remaining fields. None of them gets a listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
    target.etDrugName = Utils.findRequiredViewAsType(source, R.id.et_drugName, "field 'etDrugName'", TextView.class);
    target.etDrugNumber = Utils.findRequiredViewAsType(source, R.id.et_drugNumber, "field 'etDrugNumber'", TextView.class);
    target.etStandard = Utils.findRequiredViewAsType(source, R.id.et_standard, "field 'etStandard'", TextView.class);
    target.recyclerViewBarImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewBarImg, "field 'recyclerViewBarImg'", RecyclerView.class);
    target.imgBarAccept = Utils.findRequiredViewAsType(source, R.id.img_barAccept, "field 'imgBarAccept'", ImageView.class);
    target.recyclerViewRemarkImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewRemarkImg, "field 'recyclerViewRemarkImg'", RecyclerView.class);
    target.imgRemarkAccept = Utils.findRequiredViewAsType(source, R.id.img_remarkAccept, "field 'imgRemarkAccept'", ImageView.class);
    target.recyclerViewBoxImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewBoxImg, "field 'recyclerViewBoxImg'", RecyclerView.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", NestedScrollView.class);
    target.tvBarImages = Utils.findRequiredViewAsType(source, R.id.tv_barImages, "field 'tvBarImages'", TextView.class);
    target.llBarRec = Utils.findRequiredViewAsType(source, R.id.ll_barRec, "field 'llBarRec'", LinearLayout.class);
    target.tvInfoImages = Utils.findRequiredViewAsType(source, R.id.tv_infoImages, "field 'tvInfoImages'", TextView.class);
    target.llInfoRec = Utils.findRequiredViewAsType(source, R.id.ll_infoRec, "field 'llInfoRec'", LinearLayout.class);
    target.tvDrugImages = Utils.findRequiredViewAsType(source, R.id.tv_drugImages, "field 'tvDrugImages'", TextView.class);
    target.tvDrugNumberCoinCount = Utils.findRequiredViewAsType(source, R.id.tvDrugNumberCoinCount, "field 'tvDrugNumberCoinCount'", TextView.class);
    target.imgDrugNumberAccept = Utils.findRequiredViewAsType(source, R.id.imgDrugNumberAccept, "field 'imgDrugNumberAccept'", ImageView.class);
    target.tvStandardCoinCount = Utils.findRequiredViewAsType(source, R.id.tvStandardCoinCount, "field 'tvStandardCoinCount'", TextView.class);
    target.imgStandardAccept = Utils.findRequiredViewAsType(source, R.id.imgStandardAccept, "field 'imgStandardAccept'", ImageView.class);
    target.tvBarimgCoinCount = Utils.findRequiredViewAsType(source, R.id.tvBarimgCoinCount, "field 'tvBarimgCoinCount'", TextView.class);
    target.tvRemarkimgCoinCount = Utils.findRequiredViewAsType(source, R.id.tvRemarkimgCoinCount, "field 'tvRemarkimgCoinCount'", TextView.class);
    target.tvboximgCoinCount = Utils.findRequiredViewAsType(source, R.id.tvboximgCoinCount, "field 'tvboximgCoinCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugErrorReportDetailActivity target = this.target;
    // A second call fails here instead of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.etRemark = null;
    target.etDrugName = null;
    target.etDrugNumber = null;
    target.etStandard = null;
    target.recyclerViewBarImg = null;
    target.imgBarAccept = null;
    target.recyclerViewRemarkImg = null;
    target.imgRemarkAccept = null;
    target.recyclerViewBoxImg = null;
    target.layoutDetail = null;
    target.tvBarImages = null;
    target.llBarRec = null;
    target.tvInfoImages = null;
    target.llInfoRec = null;
    target.tvDrugImages = null;
    target.tvDrugNumberCoinCount = null;
    target.imgDrugNumberAccept = null;
    target.tvStandardCoinCount = null;
    target.imgStandardAccept = null;
    target.tvBarimgCoinCount = null;
    target.tvRemarkimgCoinCount = null;
    target.tvboximgCoinCount = null;

    // The anonymous listener holds the activity, so removing it from the view drops that
    // reference.
    backView.setOnClickListener(null);
    backView = null;
  }
}
