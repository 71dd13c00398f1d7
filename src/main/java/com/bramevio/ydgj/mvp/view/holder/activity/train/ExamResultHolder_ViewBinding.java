/*
 * Connects an ExamResultHolder to its row layout. The constructor resolves the result icon, the
 * number text and the label container by id into the holder's fields, and unbind sets all three
 * back to null.
 */
package com.bramevio.ydgj.mvp.view.holder.activity.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class ExamResultHolder_ViewBinding implements Unbinder {
  private ExamResultHolder target;

  @UiThread
  public ExamResultHolder_ViewBinding(ExamResultHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id, or a view of another class under that id,
    // makes the constructor fail rather than leave a null field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.num_txt, "field 'numTxt'", TextView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.label_layout, "field 'labelLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.numTxt = null;
    target.labelLayout = null;
  }
}
