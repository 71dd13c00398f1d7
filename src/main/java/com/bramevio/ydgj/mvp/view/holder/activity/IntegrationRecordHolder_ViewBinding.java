/*
 * Binds IntegrationRecordHolder's name, time and integration TextViews to views found by id in the
 * source view, and unbind nulls all three again. Each lookup throws if its id is missing or the
 * view is not a TextView.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class IntegrationRecordHolder_ViewBinding implements Unbinder {
  private IntegrationRecordHolder target;

  @UiThread
  public IntegrationRecordHolder_ViewBinding(IntegrationRecordHolder target, View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.integrationTxt = Utils.findRequiredViewAsType(source, R.id.integration_txt, "field 'integrationTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrationRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.nameTxt = null;
    target.timeTxt = null;
    target.integrationTxt = null;
  }
}
