/*
 * Butter Knife binding that looks up BindingAccountActivity's views in the source view and stores
 * them in its fields. It routes clicks on the WeChat row, Alipay row, continue button and back
 * through debouncing listeners to onViewClicked. The four clicked views are kept in private fields
 * so unbind can detach their listeners. unbind clears the target first, so it works only once.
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

public class BindingAccountActivity_ViewBinding implements Unbinder {
  private BindingAccountActivity target;

  /**
   * Kept so unbind can remove this view's listener independently of the activity's fields.
   */
  private View wechatPayView;

  private View alipayView;

  private View continueExchangeView;

  private View backView;

  @UiThread
  public BindingAccountActivity_ViewBinding(final BindingAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // Found once as a View, then cast for the field and reused as the click source.
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "field 'mRlWechatPay' and method 'onViewClicked'");
    target.mRlWechatPay = Utils.castView(view, R.id.rl_wechat_pay, "field 'mRlWechatPay'", RelativeLayout.class);
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'onViewClicked'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_exchange, "field 'mTvContinueExchange' and method 'onViewClicked'");
    target.mTvContinueExchange = Utils.castView(view, R.id.tv_continue_exchange, "field 'mTvContinueExchange'", TextView.class);
    continueExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two state labels are fields only and get no listener.
    target.mTvWxState = Utils.findRequiredViewAsType(source, R.id.tv_wx_state, "field 'mTvWxState'", TextView.class);
    target.mTvAlipayState = Utils.findRequiredViewAsType(source, R.id.tv_alipay_state, "field 'mTvAlipayState'", TextView.class);
    // back is a click source only, with no field on the activity.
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
    BindingAccountActivity target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mRlWechatPay = null;
    target.mRlAlipay = null;
    target.mTvContinueExchange = null;
    target.mTvWxState = null;
    target.mTvAlipayState = null;

    // Listeners are detached because each one holds the activity; the views are then released.
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    continueExchangeView.setOnClickListener(null);
    continueExchangeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
