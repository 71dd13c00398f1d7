/*
 * Binds the seven view fields of a TrainHolder from a row view and also loads its train_category
 * string array from resources. unbind clears the holder reference, then the seven views, and
 * throws if called again. The string array is left on the holder after unbind, since only view
 * fields are nulled. Construction throws if any view id is missing or has the wrong class.
 */
package com.bramevio.ydgj.mvp.view.holder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevio.ydgj.R;

public class TrainHolder_ViewBinding implements Unbinder {
  private TrainHolder target;

  @UiThread
  public TrainHolder_ViewBinding(TrainHolder target, View view) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
    target.trainNameView = Utils.findRequiredViewAsType(view, R.id.train_name_view, "field 'trainNameView'", TextView.class);
    target.labelView = Utils.findRequiredViewAsType(view, R.id.label_view, "field 'labelView'", TextView.class);
    target.endTimeView = Utils.findRequiredViewAsType(view, R.id.end_time_view, "field 'endTimeView'", TextView.class);
    target.addIntegrationView = Utils.findRequiredViewAsType(view, R.id.add_integration_view, "field 'addIntegrationView'", TextView.class);
    target.integrationView = Utils.findRequiredViewAsType(view, R.id.integration_view, "field 'integrationView'", TextView.class);
    target.statusImageView = Utils.findRequiredViewAsType(view, R.id.status_image_view, "field 'statusImageView'", ImageView.class);

    // Reads the array through the row's context resources rather than a view lookup, so no id
    // check applies to it.
    target.trainCategory = view.getContext().getResources().getStringArray(R.array.train_category);
  }

  @CallSuper
  @Override public void unbind() {
    TrainHolder target = this.target;
    // The target is null after the first unbind, so a repeated call throws here before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.trainNameView = null;
    target.labelView = null;
    target.endTimeView = null;
    target.addIntegrationView = null;
    target.integrationView = null;
    target.statusImageView = null;
  }
}
