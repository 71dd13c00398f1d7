/*
 * Binds UserChoiceHolder's tvRightFlter to the tv_right_flter view and clears it on unbind; unbind
 * works once per binding instance, and a second call throws IllegalStateException.
 */
package com.bramevio.ydgj.mvp.view.holder.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class UserChoiceHolder_ViewBinding implements Unbinder {
  private UserChoiceHolder target;

  @UiThread
  public UserChoiceHolder_ViewBinding(UserChoiceHolder target, View source) {
    this.target = target;

    // A missing view or a wrong view type makes this throw, with the field name in the message.
    target.tvRightFlter = Utils.findRequiredViewAsType(source, R.id.tv_right_flter, "field 'tvRightFlter'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChoiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightFlter = null;
  }
}
