/*
 * Connects an ExerciseTitleHolder to its row layout by finding the title text view in the source
 * view and storing it on the holder; unbind clears that field and drops the holder reference.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ExerciseTitleHolder_ViewBinding implements Unbinder {
  private ExerciseTitleHolder target;

  @UiThread
  public ExerciseTitleHolder_ViewBinding(ExerciseTitleHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a TextView.
    target.exerciseTitle = Utils.findRequiredViewAsType(source, R.id.exercise_title, "field 'exerciseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseTitleHolder target = this.target;
    // Target is nulled after the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitle = null;
  }
}
