/*
 * Binds AccountManagementActivity's layout to its fields and click handlers, and undoes that
 * binding in unbind(). The constructor looks up each required view in source and stores it in the
 * activity's fields. For each clickable view it attaches a debouncing listener that forwards to an
 * activity method, and it also keeps that view in this object's own fields. unbind() may run only
 * once after construction: it nulls the activity's view fields, then removes each stored listener
 * and drops the stored view. The settingStr text is resolved from resources at bind time and is
 * not cleared on unbind.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class AccountManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null so that a second call can be
   * detected.
   */
  private AccountManagementActivity target;

  /**
   * Each of these view fields exists only so unbind() can detach the click listener set on that
   * view.
   */
  private View viewLlRealName;

  private View viewLlWechat;

  private View viewLlAlipay;

  private View viewImageBtn;

  private View viewBack;

  private View viewUserNameContainer;

  private View viewContractContainer;

  private View viewEditPwdContainer;

  private View viewLoginOut;

  @UiThread
  public AccountManagementActivity_ViewBinding(final AccountManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class. The quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.accountView = Utils.findRequiredViewAsType(source, R.id.account_view, "field 'accountView'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name_view, "field 'userNameView'", TextView.class);
    target.contractView = Utils.findRequiredViewAsType(source, R.id.contract_view, "field 'contractView'", TextView.class);
    target.mTvAuthenticateState = Utils.findRequiredViewAsType(source, R.id.tv_authenticate_state, "field 'mTvAuthenticateState'", TextView.class);
    // A row that is both a field and a click target is looked up once, cast for the field and
    // reused for the listener. The real-name, WeChat and Alipay rows all route to the same
    // onViewClicked, so that method must tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.ll_real_name, "field 'mLlRealName' and method 'onViewClicked'");
    target.mLlRealName = Utils.castView(view, R.id.ll_real_name, "field 'mLlRealName'", LinearLayout.class);
    viewLlRealName = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    target.mTvWechatState = Utils.findRequiredViewAsType(source, R.id.tv_wechat_state, "field 'mTvWechatState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'mLlWechat' and method 'onViewClicked'");
    target.mLlWechat = Utils.castView(view, R.id.ll_wechat, "field 'mLlWechat'", LinearLayout.class);
    viewLlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    target.mTvAlipayState = Utils.findRequiredViewAsType(source, R.id.tv_alipay_state, "field 'mTvAlipayState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'mLlAlipay' and method 'onViewClicked'");
    target.mLlAlipay = Utils.castView(view, R.id.ll_alipay, "field 'mLlAlipay'", LinearLayout.class);
    viewLlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A view bound only for its click handler is not stored on the activity; it is kept here just
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.image_btn, "method 'myHead'");
    viewImageBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myHead(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_container, "method 'editUserName'");
    viewUserNameContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editUserName(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_container, "method 'editContract'");
    viewContractContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editContract(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_pwd_container, "method 'editPwd'");
    viewEditPwdContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPwd(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "method 'loginOut'");
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginOut(v);
      }
    });
    // Read once through the source view's context. It is a plain String, so unbind leaves it in
    // place.
    target.settingStr = source.getContext().getResources().getString(R.string.my_account);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagementActivity target = this.target;
    // A repeated call fails fast here instead of reaching view fields that are already set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the activity from holding the released view hierarchy.
    target.toolbarTitle = null;
    target.accountView = null;
    target.imgHead = null;
    target.userNameView = null;
    target.contractView = null;
    target.mTvAuthenticateState = null;
    target.mLlRealName = null;
    target.mTvWechat = null;
    target.mTvWechatState = null;
    target.mLlWechat = null;
    target.mTvAlipay = null;
    target.mTvAlipayState = null;
    target.mLlAlipay = null;

    // Each listener is removed because each anonymous listener holds the activity as its target.
    viewLlRealName.setOnClickListener(null);
    viewLlRealName = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewLlAlipay.setOnClickListener(null);
    viewLlAlipay = null;
    viewImageBtn.setOnClickListener(null);
    viewImageBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUserNameContainer.setOnClickListener(null);
    viewUserNameContainer = null;
    viewContractContainer.setOnClickListener(null);
    viewContractContainer = null;
    viewEditPwdContainer.setOnClickListener(null);
    viewEditPwdContainer = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
  }
}
