/*
 * Binds DrugErrorReportActivity to its layout: the constructor finds every view by id, assigns it
 * to the activity's fields, and forwards taps on back to goBack and taps on the commit button to
 * commit. The two clickable views are kept here so that unbind can detach their listeners. unbind
 * sets the fields to null and may be called only once.
 */
package com.bramevio.ydgj.mvp.view.activity.drughouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.AutoToolbar;

public class DrugErrorReportActivity_ViewBinding implements Unbinder {
  private DrugErrorReportActivity target;

  /**
   * These references exist only so unbind can remove the listeners after the activity fields are
   * set to null.
   */
  private View backView;
  private View commitView;

  @UiThread
  public DrugErrorReportActivity_ViewBinding(final DrugErrorReportActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes findRequiredViewAsType throw, and the quoted text
    // names the field in the message.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    // back is a plain View field, so no cast is needed; its debounced click calls goBack, which
    // shows the cancel dialog.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'goBack'");
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgRightSearch = Utils.findRequiredViewAsType(source, R.id.img_right_search, "field 'imgRightSearch'", ImageView.class);
    target.rightSearch = Utils.findRequiredViewAsType(source, R.id.right_search, "field 'rightSearch'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.recyclerViewBarImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewBarImg, "field 'recyclerViewBarImg'", RecyclerView.class);
    target.recyclerViewRemarkImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewRemarkImg, "field 'recyclerViewRemarkImg'", RecyclerView.class);
    target.recyclerViewBoxImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewBoxImg, "field 'recyclerViewBoxImg'", RecyclerView.class);
    // btnCommit is cast to Button for the field, while the raw view is kept as commitView; a tap
    // runs commit on the activity.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etDrugName = Utils.findRequiredViewAsType(source, R.id.et_drugName, "field 'etDrugName'", EditText.class);
    target.etDrugNumber = Utils.findRequiredViewAsType(source, R.id.et_drugNumber, "field 'etDrugNumber'", EditText.class);
    target.etStandard = Utils.findRequiredViewAsType(source, R.id.et_standard, "field 'etStandard'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugErrorReportActivity target = this.target;
    // A second call throws. this.target is cleared first, so later calls fail even if this one
    // stops part way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.rightBtn = null;
    target.back = null;
    target.toolbarTitle = null;
    target.imgRightSearch = null;
    target.rightSearch = null;
    target.toolbar = null;
    target.recyclerViewBarImg = null;
    target.recyclerViewRemarkImg = null;
    target.recyclerViewBoxImg = null;
    target.btnCommit = null;
    target.etRemark = null;
    target.etDrugName = null;
    target.etDrugNumber = null;
    target.etStandard = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners capture.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
