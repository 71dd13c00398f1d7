/*
 * Binds EditPasswordActivity's views and click handlers, and undoes that binding in unbind(). The
 * constructor fills the activity's EditText, Button and title fields from source. It attaches a
 * debouncing listener to five views: the update button, the three visibility toggles and back. It
 * keeps each clickable view here so that unbind() can remove its listener, and unbind() may be
 * called only once.
 */
package com.bramevio.ydgj.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class EditPasswordActivity_ViewBinding implements Unbinder {
  private EditPasswordActivity target;

  /**
   * These fields exist only so unbind() can reach each view and clear the click listener set on
   * it.
   */
  private View viewBtnUpdate;

  private View viewVisiable;

  private View viewPreVisiable;

  private View viewConfirmVisiable;

  private View viewBack;

  @UiThread
  public EditPasswordActivity_ViewBinding(final EditPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.prePasswordView = Utils.findRequiredViewAsType(source, R.id.pre_password_view, "field 'prePasswordView'", EditText.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", EditText.class);
    target.confirmView = Utils.findRequiredViewAsType(source, R.id.confirm_view, "field 'confirmView'", EditText.class);
    // btn_update is both the button field and the trigger for update, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'update'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    viewBtnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.update(v);
      }
    });
    // All three toggles forward to the same visiableView method, which picks the field from the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.visiable_view, "method 'visiableView'");
    viewVisiable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.visiableView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_visiable_view, "method 'visiableView'");
    viewPreVisiable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.visiableView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_visiable_view, "method 'visiableView'");
    viewConfirmVisiable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.visiableView(v);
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
    // The title is read from resources once here, and unbind leaves it alone.
    target.titleStr = source.getContext().getResources().getString(R.string.title_updatePwd);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPasswordActivity target = this.target;
    // Throws on a repeated call. target is set to null right after the check, which makes the
    // check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; titleStr keeps its value.
    target.toolbarTitle = null;
    target.prePasswordView = null;
    target.passwordView = null;
    target.confirmView = null;
    target.btnUpdate = null;

    // Detaching each listener drops the reference that the anonymous listener holds to the
    // activity.
    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
    viewVisiable.setOnClickListener(null);
    viewVisiable = null;
    viewPreVisiable.setOnClickListener(null);
    viewPreVisiable = null;
    viewConfirmVisiable.setOnClickListener(null);
    viewConfirmVisiable = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
