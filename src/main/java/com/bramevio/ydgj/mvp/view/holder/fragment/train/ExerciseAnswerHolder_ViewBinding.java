/*
 * Attaches an ExerciseAnswerHolder to its row layout by finding the analysis, correct-answer and
 * user-answer text views in the source view and storing them on the holder's fields. unbind clears
 * those three fields and drops the holder reference.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ExerciseAnswerHolder_ViewBinding implements Unbinder {
  private ExerciseAnswerHolder target;

  @UiThread
  public ExerciseAnswerHolder_ViewBinding(ExerciseAnswerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so the layout must
    // contain all three ids.
    target.analysisTxt = Utils.findRequiredViewAsType(source, R.id.analysis_txt, "field 'analysisTxt'", TextView.class);
    target.correctAnswerTxt = Utils.findRequiredViewAsType(source, R.id.correct_answer_txt, "field 'correctAnswerTxt'", TextView.class);
    target.answerTxt = Utils.findRequiredViewAsType(source, R.id.answer_txt, "field 'answerTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseAnswerHolder target = this.target;
    // Target is nulled after the first unbind, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.analysisTxt = null;
    target.correctAnswerTxt = null;
    target.answerTxt = null;
  }
}
