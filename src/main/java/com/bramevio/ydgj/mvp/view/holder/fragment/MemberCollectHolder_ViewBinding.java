/*
 * Binds MemberCollectHolder's drug-name text view from the source view by id, failing if the view
 * is absent or not a TextView. It nulls the field on unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class MemberCollectHolder_ViewBinding implements Unbinder {
  private MemberCollectHolder target;

  @UiThread
  public MemberCollectHolder_ViewBinding(MemberCollectHolder target, View source) {
    this.target = target;

    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCollectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrugName = null;
  }
}
