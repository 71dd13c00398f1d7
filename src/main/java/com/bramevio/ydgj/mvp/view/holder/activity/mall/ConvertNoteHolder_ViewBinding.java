/*
 * Attaches a ConvertNoteHolder's note text view from the row layout. On unbind it nulls that field
 * and the holder reference, and a second unbind throws IllegalStateException.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ConvertNoteHolder_ViewBinding implements Unbinder {
  private ConvertNoteHolder target;

  @UiThread
  public ConvertNoteHolder_ViewBinding(ConvertNoteHolder target, View source) {
    this.target = target;

    // The lookup fails at construction time if note_txt is missing or is not a TextView.
    target.noteTxt = Utils.findRequiredViewAsType(source, R.id.note_txt, "field 'noteTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertNoteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteTxt = null;
  }
}
