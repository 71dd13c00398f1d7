/*
 * Links a RecordParentHolder's name field to the view with that id in the row and clears the link
 * on unbind(). The constructor assigns the field, and unbind() then nulls the field and the stored
 * target.
 */
package com.bramevio.ydgj.mvp.view.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class RecordParentHolder_ViewBinding implements Unbinder {
  private RecordParentHolder target;

  @UiThread
  public RecordParentHolder_ViewBinding(RecordParentHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row's layout has no such id or that view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordParentHolder target = this.target;
    // A second unbind() on the same binding throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
