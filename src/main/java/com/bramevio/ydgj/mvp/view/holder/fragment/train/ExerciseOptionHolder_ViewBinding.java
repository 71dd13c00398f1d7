/*
 * Connects an ExerciseOptionHolder to its row layout: the constructor finds the check image and
 * the option text view in the source view and stores them on the holder, and unbind sets both
 * fields back to null.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ExerciseOptionHolder_ViewBinding implements Unbinder {
  private ExerciseOptionHolder target;

  @UiThread
  public ExerciseOptionHolder_ViewBinding(ExerciseOptionHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the layout must
    // contain both views.
    target.checkView = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'checkView'", ImageView.class);
    target.optionTxt = Utils.findRequiredViewAsType(source, R.id.option_txt, "field 'optionTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseOptionHolder target = this.target;
    // Target is nulled after the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkView = null;
    target.optionTxt = null;
  }
}
