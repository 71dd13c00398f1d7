/*
 * Wires an EditPhoneActivity to its inflated layout. The constructor looks up each required view
 * by id and stores the typed views in the activity's fields. It attaches click listeners that
 * forward to the activity's update, delCode, delPhone, getCode and back methods, and loads the
 * title string from resources. unbind reverses this, nulling the activity's view fields and
 * detaching the five listeners. The constructor runs on the UI thread against an already inflated
 * source view, and unbind works only once per binding.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class EditPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; unbind sets it to null, which is what makes a
   * second unbind fail.
   */
  private EditPhoneActivity target;

  /**
   * Each of these view fields keeps a clicked view so unbind can still remove its listener after
   * the activity's own fields are cleared.
   */
  private View rightBtnView;

  private View imgDelCodeView;

  private View imgDelPhoneView;

  private View tvGetCodeView;

  private View backView;

  @UiThread
  public EditPhoneActivity_ViewBinding(final EditPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in the error; right_btn stays a plain View, so no cast is checked.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'update'");
    target.rightBtn = view;
    rightBtnView = view;
    // The listener forwards the clicked view p0 to the activity, and the debouncing base class
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCheckCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_del_code, "field 'imgDelCode' and method 'delCode'");
    // castView checks that the found view is an ImageView and throws with this description
    // otherwise; the uncast view is still used for the listener.
    target.imgDelCode = Utils.castView(view, R.id.img_del_code, "field 'imgDelCode'", ImageView.class);
    imgDelCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_phone, "field 'imgDelPhone' and method 'delPhone'");
    target.imgDelPhone = Utils.castView(view, R.id.img_del_phone, "field 'imgDelPhone'", ImageView.class);
    imgDelPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPhone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    // back is a handler only and has no field on the activity, so the view is kept solely in
    // backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once from the source view's context at bind time and stored on the activity for later
    // use as the toolbar title.
    target.titleStr = res.getString(R.string.contract_phone);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhoneActivity target = this.target;
    // target works as the bound flag: the first call clears it, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightBtn = null;
    target.toolbarTitle = null;
    target.etPhone = null;
    target.etCheckCode = null;
    target.imgDelCode = null;
    target.imgDelPhone = null;
    target.tvGetCode = null;

    // Detaching each listener drops the anonymous class that captured the activity through the
    // final target parameter.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    imgDelCodeView.setOnClickListener(null);
    imgDelCodeView = null;
    imgDelPhoneView.setOnClickListener(null);
    imgDelPhoneView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
