/*
 * Binds the name, the count field and three buttons of a HasSelectDrugHolder, and routes clicks on
 * minus, plus and delete to its onViewClicked, which tells them apart by view id. The three
 * clickable views are kept in fields so that unbind can detach their listeners after clearing the
 * holder's fields. A missing or mistyped view makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.salerecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class HasSelectDrugHolder_ViewBinding implements Unbinder {
  private HasSelectDrugHolder target;

  private View viewSub;

  private View viewPlus;

  private View viewDelete;

  @UiThread
  public HasSelectDrugHolder_ViewBinding(final HasSelectDrugHolder target, View source) {
    this.target = target;

    View view;
    // The view is fetched without a type first, so the same instance can be cast into mTvSub and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'mTvSub' and method 'onViewClicked'");
    target.mTvSub = Utils.castView(view, R.id.tv_sub, "field 'mTvSub'", ImageView.class);
    viewSub = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
    // being handled, so a quick double tap does not change count twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'mTvPlus' and method 'onViewClicked'");
    target.mTvPlus = Utils.castView(view, R.id.tv_plus, "field 'mTvPlus'", TextView.class);
    viewPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    viewDelete = view;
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
    HasSelectDrugHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSub = null;
    target.mEtCount = null;
    target.mTvPlus = null;
    target.mTvName = null;
    target.mBtnDelete = null;

    // Removing the listeners stops later taps from reaching the holder after its fields are null.
    viewSub.setOnClickListener(null);
    viewSub = null;
    viewPlus.setOnClickListener(null);
    viewPlus = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
