/*
 * Butter Knife binding that finds AccountRealNameActivity's views in the given source view and
 * assigns them to its fields. It also attaches debouncing click listeners that forward to
 * onViewClicked. The three clickable views are kept in private fields so unbind can detach their
 * listeners and drop the references. After unbind the target is cleared, so a second unbind
 * throws.
 */
package com.bramevio.ydgj.mvp.view.activity.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class AccountRealNameActivity_ViewBinding implements Unbinder {
  private AccountRealNameActivity target;

  /**
   * Held here rather than read from the target so unbind can remove this view's listener after the
   * target's fields are nulled.
   */
  private View rightBtnView;

  private View backView;

  private View modifyBtnView;

  @UiThread
  public AccountRealNameActivity_ViewBinding(final AccountRealNameActivity target, View source) {
    this.target = target;

    View view;
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // right_btn is both a field and a click source, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'onViewClicked'");
    target.mRightBtn = Utils.castView(view, R.id.right_btn, "field 'mRightBtn'", RelativeLayout.class);
    rightBtnView = view;
    // The debouncing listener suppresses near-simultaneous repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", TextView.class);
    target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", TextView.class);
    // back has no field on the activity, only a click handler, so just its listener and view
    // reference are kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onViewClicked'");
    modifyBtnView = view;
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
    AccountRealNameActivity target = this.target;
    // A null target means unbind already ran; throwing here reports that instead of failing later
    // on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mRightBtn = null;
    target.mToolbarTitle = null;
    target.mEtName = null;
    target.mEtCardNumber = null;

    // Listeners are removed because each anonymous listener holds the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
  }
}
