/*
 * Wires AccountEditActivity to its layout and resources. The constructor finds five views and
 * attaches debounced click listeners. right_btn is wired to save, delete_view to delete and back
 * to back. It also copies two strings from resources. unbind clears the fields and removes the
 * three listeners, and it may run only once.
 */
package com.bramevio.ydgj.mvp.view.activity;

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

public class AccountEditActivity_ViewBinding implements Unbinder {
  private AccountEditActivity target;

  /**
   * These three fields keep the clicked views so that unbind can detach their listeners even after
   * the activity's fields are cleared.
   */
  private View view2131689920;

  private View view2131689650;

  private View view2131689711;

  @UiThread
  public AccountEditActivity_ViewBinding(final AccountEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // right_btn is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'save'");
    target.rightBtn = view;
    view2131689920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editView'", EditText.class);
    // delete_view is first found as a plain View so the listener goes on that same instance.
    // castView then fails with an error naming 'deleteView' if the layout's view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.delete_view, "field 'deleteView' and method 'delete'");
    target.deleteView = Utils.castView(view, R.id.delete_view, "field 'deleteView'", ImageView.class);
    view2131689650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131689711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });

    // Both strings are read once from the root view's context.
    Resources res = source.getContext().getResources();
    target.userNameStr = res.getString(R.string.user_name);
    // The strings are plain values, so unbind does not clear them.
    target.userNameEmptyTip = res.getString(R.string.user_name_empty_tip);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountEditActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.editView = null;
    target.deleteView = null;

    // Listeners are removed so these views can no longer call save, delete or back on an activity
    // whose bindings are gone.
    view2131689920.setOnClickListener(null);
    view2131689920 = null;
    view2131689650.setOnClickListener(null);
    view2131689650 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;
  }
}
