/*
 * Binds LoginActivity's thirteen view fields to views in its layout and clears them again. The
 * constructor looks up each view by id in the given root and assigns it to the matching field;
 * unbind sets the same fields back to null.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted field name is used in that error text.
    target.imgLoginAnim = Utils.findRequiredViewAsType(source, R.id.img_loginAnim, "field 'imgLoginAnim'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.groupUsername = Utils.findRequiredViewAsType(source, R.id.group_username, "field 'groupUsername'", RelativeLayout.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", TextView.class);
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.et_userPwd, "field 'etUserPwd'", EditText.class);
    target.tvFotgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_fotgetPwd, "field 'tvFotgetPwd'", TextView.class);
    target.groupPwd = Utils.findRequiredViewAsType(source, R.id.group_pwd, "field 'groupPwd'", RelativeLayout.class);
    // view1 is bound as a plain View, so only its presence is checked, not its type.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", Button.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.groupLogin = Utils.findRequiredViewAsType(source, R.id.group_login, "field 'groupLogin'", RelativeLayout.class);
    target.ctvVisiable = Utils.findRequiredViewAsType(source, R.id.ctv_visiable, "field 'ctvVisiable'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the cleared state holds as soon as the check
    // passes.
    this.target = null;

    // Nulling each field lets the activity drop its references to the layout's views after
    // unbinding.
    target.imgLoginAnim = null;
    target.userName = null;
    target.etUserName = null;
    target.groupUsername = null;
    target.pwd = null;
    target.etUserPwd = null;
    target.tvFotgetPwd = null;
    target.groupPwd = null;
    target.view1 = null;
    target.tvCommit = null;
    target.tvProtocol = null;
    target.groupLogin = null;
    target.ctvVisiable = null;
  }
}
