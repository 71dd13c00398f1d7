/*
 * Connects IDCardPhotoActivity's annotated fields and click handler to its inflated layout, and
 * undoes the connection on unbind. The constructor looks up each required view by id, casts it to
 * the field's type and stores it on the activity. For the take-picture, retake, submit and back
 * views it also installs a debouncing click listener that forwards to onViewClicked. unbind clears
 * the activity's fields, removes those listeners and drops its own references, and it may run only
 * once.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

import framework.widgets.camera.CameraSurfaceView;
import framework.widgets.camera.CameraTopRectView;

public class IDCardPhotoActivity_ViewBinding implements Unbinder {
  private IDCardPhotoActivity target;

  /**
   * Clickable views are kept here as well as on the activity so that unbind can still detach their
   * listeners after the activity's fields are cleared. The back view has no field on the activity,
   * so backView is its only reference.
   */
  private View takePicView;

  private View reTakePicView;

  private View submitView;

  private View backView;

  @UiThread
  public IDCardPhotoActivity_ViewBinding(final IDCardPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.mCameraSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraSurfaceView, "field 'mCameraSurfaceView'", CameraSurfaceView.class);
    target.mRectOnCamera = Utils.findRequiredViewAsType(source, R.id.rectOnCamera, "field 'mRectOnCamera'", CameraTopRectView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mIvPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'mIvPreview'", ImageView.class);
    // Each clickable view is fetched once, then cast for the field and given the listener, so the
    // field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.takePic, "field 'mTakePic' and method 'onViewClicked'");
    target.mTakePic = Utils.castView(view, R.id.takePic, "field 'mTakePic'", Button.class);
    takePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reTakePic, "field 'mBtnReTakePic' and method 'onViewClicked'");
    target.mBtnReTakePic = Utils.castView(view, R.id.btn_reTakePic, "field 'mBtnReTakePic'", Button.class);
    reTakePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'mLlSelect'", LinearLayout.class);
    // The back view is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IDCardPhotoActivity target = this.target;
    // target is cleared before anything else is released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraSurfaceView = null;
    target.mRectOnCamera = null;
    target.mToolbarTitle = null;
    target.mIvPreview = null;
    target.mTakePic = null;
    target.mBtnReTakePic = null;
    target.mBtnSubmit = null;
    target.mLlSelect = null;

    // Removing the listeners stops these views from holding the activity through them.
    takePicView.setOnClickListener(null);
    takePicView = null;
    reTakePicView.setOnClickListener(null);
    reTakePicView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
